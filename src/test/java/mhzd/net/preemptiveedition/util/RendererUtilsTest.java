/*
 * Checks RendererUtils. The first test covers the pure matrix, buffer, interpolation and GL-name
 * helpers. The second opens a real GL window and compares state read back through the helpers with
 * what was just set. It runs only on Linux x86, loads the LWJGL native from the test classpath
 * into a temporary folder and starts Xvfb on $DISPLAY.
 */
package mhzd.net.preemptiveedition.util;

import static org.junit.jupiter.api.Assertions.*;
import static org.junit.jupiter.api.Assumptions.assumeTrue;
import static org.lwjgl.opengl.GL11.*;

import java.io.InputStream;
import java.nio.FloatBuffer;
import java.nio.IntBuffer;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;

import javax.vecmath.Matrix4f;
import javax.vecmath.Point3f;

import org.junit.jupiter.api.Test;
import org.lwjgl.opengl.Display;
import org.lwjgl.opengl.DisplayMode;
import org.lwjgl.opengl.GL14;

class RendererUtilsTest {
    @Test
    void matrixHelpers() {
        Matrix4f m = new Matrix4f(new float[] {0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15});
        FloatBuffer b = RendererUtils.writeMat4IntoBuffer(m);
        assertEquals(16, b.remaining());
        // Matrix4f's array constructor is row-major, so get(1) being 4 (row 1, column 0) shows the
        // buffer is written column by column, as OpenGL expects.
        assertEquals(4, b.get(1));
        assertEquals(m, RendererUtils.readBufferIntoMat4(b));
        // For fovy 90, aspect 2, near 1 and far 10, cot(45°) = 1, and dividing by the aspect gives
        // 0.5. (far + near)/(near − far) is −11/9 and 2·far·near/(near − far) is −20/9.
        assertTrue(RendererUtils.perspective(90, 2, 1, 10).epsilonEquals(new Matrix4f(new float[] {.5f, 0, 0, 0, 0, 1, 0, 0, 0, 0, -11 / 9f, -20 / 9f, 0, 0, -1, 0}), 1e-6f));
        Matrix4f o = RendererUtils.ortho(0, 800, 600, 0, 0, 100);
        Point3f p = new Point3f(800, 600, -100);
        o.transform(p);
        // With left 0, right 800, bottom 600, top 0, near 0 and far 100, the corner (800, 600) at
        // depth 100 maps to (1, −1, 1).
        assertTrue(p.epsilonEquals(new Point3f(1, -1, 1), 1e-6f), p.toString());
        assertEquals(FloatBuffer.wrap(new float[] {1, 2}), RendererUtils.bufferWrap(new float[] {1, 2}));
        assertEquals(IntBuffer.wrap(new int[] {3}), RendererUtils.bufferWrap(new int[] {3}));
        assertEquals(3, RendererUtils.interpolate(2, 6, .25f));
        // interpolate is a + t(b − a) with no clamping: t 2 gives 2 + 2·4 = 10.
        assertEquals(10, RendererUtils.interpolate(2, 6, 2));
        assertEquals("GL_ONE_MINUS_SRC_ALPHA", RendererUtils.nameOf(GL_ONE_MINUS_SRC_ALPHA));
        assertThrows(IllegalStateException.class, () -> RendererUtils.nameOf(-1));
    }

    @Test
    void glQueries() throws Exception {
        String os = System.getProperty("os.name") + " " + System.getProperty("os.arch");
        assumeTrue(os.matches("Linux (amd64|x86_64|x86|i[3-6]86)"), "LWJGL 2 has natives for Linux on x86 only, not " + os);
        Path dir = Files.createTempDirectory("lwjgl");
        String lib = os.contains("64") ? "liblwjgl64.so" : "liblwjgl.so";
        try (InputStream in = getClass().getResourceAsStream("/" + lib)) {
            Files.copy(in, dir.resolve(lib));
        }
        dir.toFile().deleteOnExit();
        // deleteOnExit removes paths in reverse order of registration, so the file is deleted
        // before its folder.
        dir.resolve(lib).toFile().deleteOnExit();
        System.setProperty("org.lwjgl.librarypath", dir.toString());
        String display = System.getenv("DISPLAY");
        // The shell ends Xvfb once this JVM has exited (its stdin closes): Xlib ends a process whose server goes away.
        new ProcessBuilder("sh", "-c", "Xvfb " + display + " & read _; kill $!").start();
        // Waits up to 100 × 50 ms = 5 s for Xvfb's socket; a display of :99 gives the socket X99.
        for (int i = 0; i < 100 && !Files.exists(Path.of("/tmp/.X11-unix/X" + display.substring(1))); i++)
            Thread.sleep(50);
        Display.setDisplayMode(new DisplayMode(320, 240));
        Display.create();
        glViewport(10, 20, 300, 200);
        glDepthRange(.25, .75);
        // A viewport of 10, 20, 300, 200 gives half sizes 150 and 100 and centres 160 and 120. A
        // depth range of 0.25 to 0.75 gives scale 0.25 and offset 0.5.
        assertTrue(RendererUtils.getViewport().epsilonEquals(new Matrix4f(new float[] {150, 0, 0, 160, 0, 100, 0, 120, 0, 0, .25f, .5f, 0, 0, 0, 1}), 1e-6f));
        glMatrixMode(GL_PROJECTION);
        // A frustum of half-width 2 and half-height 1 at near 1 is a 90° field with aspect 2, so
        // it equals perspective(90, 2, 1, 10).
        glFrustum(-2, 2, -1, 1, 1, 10);
        Matrix4f m = new Matrix4f();
        RendererUtils.getProjection(m);
        assertTrue(m.epsilonEquals(RendererUtils.perspective(90, 2, 1, 10), 1e-5f), m.toString());
        glMatrixMode(GL_MODELVIEW);
        glTranslatef(1, 2, 3);
        m = RendererUtils.getModelView();
        assertArrayEquals(new float[] {1, 2, 3}, new float[] {m.m03, m.m13, m.m23});
        glEnable(GL_BLEND);
        glBlendFunc(GL_SRC_ALPHA, GL_ONE_MINUS_SRC_ALPHA);
        glStencilOp(GL_KEEP, GL14.GL_INCR_WRAP, GL_REPLACE);
        glColor4f(1, .5f, .25f, 0);
        Map<String, String> s = RendererUtils.viewState();
        assertEquals("x=10, y=20, with=300, height=200", s.get("view_port"));
        assertEquals("true", s.get("blend"));
        assertEquals("sfactor=GL_SRC_ALPHA, dfactor=GL_ONE_MINUS_SRC_ALPHA", s.get("blend_func"));
        assertEquals("sfail=GL_KEEP, dpfail=GL_INCR_WRAP, dppass=GL_REPLACE", s.get("stencil_op"));
        assertEquals("GL_MODELVIEW", s.get("matrix_mode"));
        assertEquals("r=1.00, g=0.50, b=0.25, a=0.00", s.get("current_color"));
        glEnable(-1);
        // glEnable(-1) raises GL_INVALID_ENUM. checkGlError must read, and so clear, that error
        // without throwing, since the next glGetError sees none.
        RendererUtils.checkGlError();
        assertEquals(GL_NO_ERROR, glGetError());
    }
}
