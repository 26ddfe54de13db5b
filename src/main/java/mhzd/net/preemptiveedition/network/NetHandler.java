package mhzd.net.preemptiveedition.network;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/*
Marks packet handler methods. A method receives the messages sent to its channel and path.
 */
public final class NetHandler {
    private NetHandler() {
    }

    /*
    Runs on the server; the method may take the sending EntityPlayerMP as its first parameter.
     */
    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.METHOD)
    public @interface Server {
        String channel();

        String path();
    }

    /*
    Runs on the client.
     */
    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.METHOD)
    public @interface Client {
        String channel();

        String path();
    }
}
