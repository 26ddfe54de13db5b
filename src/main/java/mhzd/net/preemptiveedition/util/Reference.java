/*
 * Mod id, version and display name as constants, plus the fully qualified class names of the
 * client and server proxies kept as strings.
 */
package mhzd.net.preemptiveedition.util;

public class Reference {

    public static final String MODID = "preemptiveedition";
    public static final String VERSION = "1.0.0";
    public static final String NAME = "PreemptiveEdition";

    public static final String CLIENT = "mhzd.net.preemptiveedition.proxy.ClientProxy";
    public static final String SERVER = "mhzd.net.preemptiveedition.proxy.CommonProxy";
}
