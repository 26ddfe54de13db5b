/*
 * Static helpers for the OpenGL fixed-function pipeline built on LWJGL and javax.vecmath. Matrices
 * pass between column-major GL float buffers and row-major Matrix4f fields through the read and
 * write pair, which the modelview and projection getters use to pull matrices out of GL state. The
 * class also builds viewport, perspective and orthographic matrices. viewState dumps a snapshot of
 * GL state as text, with nameOf turning enum values into names. All the GL queries need a current
 * GL context on the calling thread.
 */
package mhzd.net.preemptiveedition.util;

import java.nio.DoubleBuffer;
import java.nio.FloatBuffer;
import java.nio.IntBuffer;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.vecmath.Matrix4f;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.lwjgl.BufferUtils;
import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GL14;
import org.lwjgl.opengl.GL15;
import org.lwjgl.opengl.GL30;
import org.lwjgl.opengl.GL33;
import org.lwjgl.opengl.OpenGLException;
import org.lwjgl.opengl.Util;

public class RendererUtils {

    /**
     * Used only by checkGlError, so GL errors are logged rather than thrown.
     */
    private static final Logger log = LogManager.getLogger ();

    /**
     * Consumes 16 floats from the buffer's current position in column-major order, the layout GL
     * uses, so the first four fill column 0 (m00, m10, m20, m30). Fewer than 16 remaining floats
     * raise BufferUnderflowException partway, leaving dest partly overwritten.
     */
    public static void readBufferIntoMat4 (FloatBuffer buffer , Matrix4f dest) {
        dest.setM00 (buffer.get ());
        dest.setM10 (buffer.get ());
        dest.setM20 (buffer.get ());
        dest.setM30 (buffer.get ());

        dest.setM01 (buffer.get ());
        dest.setM11 (buffer.get ());
        dest.setM21 (buffer.get ());
        dest.setM31 (buffer.get ());

        dest.setM02 (buffer.get ());
        dest.setM12 (buffer.get ());
        dest.setM22 (buffer.get ());
        dest.setM32 (buffer.get ());

        dest.setM03 (buffer.get ());
        dest.setM13 (buffer.get ());
        dest.setM23 (buffer.get ());
        dest.setM33 (buffer.get ());
    }

    public static Matrix4f readBufferIntoMat4 (FloatBuffer buffer) {
        Matrix4f mat4 = new Matrix4f ();
        readBufferIntoMat4 (buffer , mat4);
        return mat4;
    }

    /**
     * Allocates a direct buffer of exactly 16 floats and flips it after filling, so the result is
     * ready to read from position 0.
     */
    public static FloatBuffer writeMat4IntoBuffer (Matrix4f src) {
        FloatBuffer buffer = BufferUtils.createFloatBuffer (16);
        writeMat4IntoBuffer (src , buffer);
        buffer.flip ();
        return buffer;
    }

    /**
     * Writes column-major, the inverse of readBufferIntoMat4, and advances dest by 16 without
     * flipping it, so callers passing their own buffer must flip it before handing it to GL. A
     * buffer with fewer than 16 free slots raises BufferOverflowException.
     */
    public static void writeMat4IntoBuffer (Matrix4f src , FloatBuffer dest) {
        dest.put (src.m00);
        dest.put (src.m10);
        dest.put (src.m20);
        dest.put (src.m30);

        dest.put (src.m01);
        dest.put (src.m11);
        dest.put (src.m21);
        dest.put (src.m31);

        dest.put (src.m02);
        dest.put (src.m12);
        dest.put (src.m22);
        dest.put (src.m32);

        dest.put (src.m03);
        dest.put (src.m13);
        dest.put (src.m23);
        dest.put (src.m33);
    }

    /**
     * Returns a new matrix holding the current GL modelview matrix, read back through the
     * column-major reader.
     */
    public static Matrix4f getModelView () {
        FloatBuffer buffer = BufferUtils.createFloatBuffer (16);
        GL11.glGetFloat (GL11.GL_MODELVIEW_MATRIX , buffer);
        return readBufferIntoMat4 (buffer);
    }

    /**
     * Same query as the no-argument form, but overwrites the caller's matrix instead of allocating
     * one.
     */
    public static void getModelView (Matrix4f dest) {
        FloatBuffer buffer = BufferUtils.createFloatBuffer (16);
        GL11.glGetFloat (GL11.GL_MODELVIEW_MATRIX , buffer);
        readBufferIntoMat4 (buffer , dest);
    }

    /**
     * Allocating wrapper around getViewport(Matrix4f).
     */
    public static Matrix4f getViewport () {
        Matrix4f dest = new Matrix4f ();
        getViewport (dest);
        return dest;
    }

    /**
     * Builds the viewport transform matrix from the current viewport and depth range.
     */
    public static void getViewport (Matrix4f dest) {
        // The buffers are sized 16 although only four viewport ints and two depth-range doubles
        // are read.
        IntBuffer buf = BufferUtils.createIntBuffer (16);
        GL11.glGetInteger (GL11.GL_VIEWPORT , buf);
        float x = buf.get ();
        float y = buf.get ();
        float w = buf.get ();
        float h = buf.get ();
        DoubleBuffer buf1 = BufferUtils.createDoubleBuffer (16);
        GL11.glGetDouble (GL11.GL_DEPTH_RANGE , buf1);
        float n = (float) buf1.get ();
        float f = (float) buf1.get ();

        // The matrix maps normalized device coordinates in [-1, 1] to window coordinates. For a
        // viewport of 0,0,800,600 with depth range 0..1 this gives m00=400, m03=400, m11=300,
        // m13=300, m22=0.5 and m23=0.5. NDC x=-1 then lands on 0 and x=1 on 800.
        dest.m00 = w / 2;
        dest.m01 = 0;
        dest.m02 = 0;
        dest.m03 = x + w / 2;
        dest.m10 = 0;
        dest.m11 = h / 2;
        dest.m12 = 0;
        dest.m13 = y + h / 2;
        dest.m20 = 0;
        dest.m21 = 0;
        dest.m22 = (f - n) / 2;
        dest.m23 = (f + n) / 2;
        dest.m30 = 0;
        dest.m31 = 0;
        dest.m32 = 0;
        dest.m33 = 1;
    }

    /**
     * Returns a new matrix holding the current GL projection matrix.
     */
    public static Matrix4f getProjection () {
        FloatBuffer buffer = BufferUtils.createFloatBuffer (16);
        GL11.glGetFloat (GL11.GL_PROJECTION_MATRIX , buffer);
        return readBufferIntoMat4 (buffer);
    }

    public static void getProjection (Matrix4f dest) {
        FloatBuffer buffer = BufferUtils.createFloatBuffer (16);
        GL11.glGetFloat (GL11.GL_PROJECTION_MATRIX , buffer);
        readBufferIntoMat4 (buffer , dest);
    }

    /**
     * LinkedHashMap keeps entries in insertion order, so a printed dump lists them in the order
     * queried here. Any enum value that nameOf does not list makes this method throw
     * IllegalStateException.
     */
    public static Map<String , String> viewState () {
        Map<String , String> props = new LinkedHashMap<> ();

        IntBuffer bufi32 = BufferUtils.createIntBuffer (16);
        FloatBuffer buff32 = BufferUtils.createFloatBuffer (16);

        GL11.glGetInteger (GL11.GL_VIEWPORT , bufi32);
        // Java evaluates arguments left to right, so the four get() calls read x, y, width and
        // height in that order.
        props.put ("view_port",
                   String.format ("x=%d, y=%d, with=%d, height=%d",
                                  bufi32.get () , bufi32.get () , bufi32.get () , bufi32.get ()));

        props.put ("blend" , String.valueOf (GL11.glIsEnabled (GL11.GL_BLEND)));
        props.put ("lighting" , String.valueOf (GL11.glIsEnabled (GL11.GL_LIGHTING)));
        props.put ("alpha_test" , String.valueOf (GL11.glIsEnabled (GL11.GL_ALPHA_TEST)));
        props.put ("depth_test" , String.valueOf (GL11.glIsEnabled (GL11.GL_DEPTH_TEST)));
        props.put ("stencil_test" , String.valueOf (GL11.glIsEnabled (GL11.GL_STENCIL_TEST)));
        props.put ("frame_buffer_binding" , String.valueOf (GL11.glGetInteger (GL30.GL_FRAMEBUFFER_BINDING)));

        int stencil_bits = GL11.glGetInteger (GL11.GL_STENCIL_BITS);
        props.put ("stencil_bits" , String.valueOf (stencil_bits));
        // Masking with (1 << stencil_bits) - 1 drops bits the stencil buffer does not have. With 8
        // bits a write mask of 0xFFFFFFFF prints as 0xff, and with 0 bits every mask prints as
        // 0x00.
        props.put ("stencil_mask" , String.format ("0x%02x" , (GL11.glGetInteger (GL11.GL_STENCIL_WRITEMASK)
                                                               & ((1 << stencil_bits) - 1))));
        props.put ("stencil_func" , String.format ("func=%s, ref=%s, mask=0x%02x" ,
                                                   RendererUtils.nameOf (GL11.glGetInteger (GL11.GL_STENCIL_FUNC)) ,
                                                   GL11.glGetInteger (GL11.GL_STENCIL_REF) ,
                                                   (GL11.glGetInteger (GL11.GL_STENCIL_VALUE_MASK))
                                                   & ((1 << stencil_bits) - 1)
        ));
        props.put ("stencil_op" , String.format ("sfail=%s, dpfail=%s, dppass=%s" ,
                                                RendererUtils.nameOf (GL11.glGetInteger (GL11.GL_STENCIL_FAIL)) ,
                                                RendererUtils.nameOf (GL11.glGetInteger (GL11.GL_STENCIL_PASS_DEPTH_FAIL)) ,
                                                RendererUtils.nameOf (GL11.glGetInteger (GL11.GL_STENCIL_PASS_DEPTH_PASS))
        ));
        props.put ("alpha_func" ,
                   String.format ("func=%s, ref=%s" ,
                                  RendererUtils.nameOf (GL11.glGetInteger (GL11.GL_ALPHA_TEST_FUNC)) ,
                                  GL11.glGetFloat (GL11.GL_ALPHA_TEST_REF)));
        props.put ("blend_func" ,
                   String.format ("sfactor=%s, dfactor=%s" ,
                                  RendererUtils.nameOf (GL11.glGetInteger (GL11.GL_BLEND_SRC)) ,
                                  RendererUtils.nameOf (GL11.glGetInteger (GL11.GL_BLEND_DST))));
        props.put ("blend_func_separate" ,
                   String.format ("src_rgb=%s, dst_rgb=%s, src_alpha=%s, dst_alpha=%s" ,
                                  RendererUtils.nameOf (GL11.glGetInteger (GL14.GL_BLEND_SRC_RGB)) ,
                                  RendererUtils.nameOf (GL11.glGetInteger (GL14.GL_BLEND_DST_RGB)) ,
                                  RendererUtils.nameOf (GL11.glGetInteger (GL14.GL_BLEND_SRC_ALPHA)) ,
                                  RendererUtils.nameOf (GL11.glGetInteger (GL14.GL_BLEND_DST_ALPHA))));
        props.put ("matrix_mode" , RendererUtils.nameOf (GL11.glGetInteger (GL11.GL_MATRIX_MODE)));
        props.put ("texture_2d" , String.valueOf (GL11.glIsEnabled (GL11.GL_TEXTURE_2D)));
        props.put ("line_width" , String.valueOf (GL11.glGetFloat (GL11.GL_LINE_WIDTH)));
        // Resets the position so the four color components are read from index 0.
        buff32.clear ();
        GL11.glGetFloat (GL11.GL_CURRENT_COLOR , buff32);
        props.put ("current_color" ,
                   String.format ("r=%.2f, g=%.2f, b=%.2f, a=%.2f" , buff32.get () , buff32.get () , buff32.get () , buff32.get ()));

        return props;
    }

    /**
     * Copies the array into a new direct buffer and flips it, so position is 0 and limit equals
     * the array length. An empty array gives an empty buffer.
     */
    public static FloatBuffer bufferWrap (float[] data) {
        FloatBuffer buffer = BufferUtils.createFloatBuffer (data.length);
        buffer.put (data);
        buffer.flip ();
        return buffer;
    }

    public static IntBuffer bufferWrap (int[] data) {
        IntBuffer buffer = BufferUtils.createIntBuffer (data.length);
        buffer.put (data);
        buffer.flip ();
        return buffer;
    }

    /**
     * Fills a row-major array passed to Matrix4f(float[]). mat[11] becomes m23 and mat[14] becomes
     * m32 = -1, which copies -z into w. With fov 90, aspect 1, near 1 and far 3: cotangent = 1,
     * mat[0] = mat[5] = 1, mat[10] = -4/2 = -2 and mat[11] = -2*1*3/2 = -3. A zero fov or zFar
     * equal to zNear divides by zero and yields infinite or NaN entries.
     */
    public static Matrix4f perspective (float fovDegree , float aspect , float zNear , float zFar) {
        float half_fov = (float) Math.toRadians (fovDegree) * 0.5F;
        float deltaZ = zFar - zNear;

        float sine = (float) Math.sin (half_fov);
        float cotangent = (float) (Math.cos (half_fov) / sine);

        float[] mat = new float[16];
        mat[0] = cotangent / aspect;
        mat[5] = cotangent;
        mat[10] = -(zFar + zNear) / deltaZ;
        mat[11] = -2 * zNear * zFar / deltaZ;
        mat[14] = -1;
        mat[15] = 0;
        mat[13] = 0;
        mat[12] = 0;
        mat[9] = 0;
        mat[8] = 0;
        mat[7] = 0;
        mat[6] = 0;
        mat[4] = 0;
        mat[3] = 0;
        mat[2] = 0;
        mat[1] = 0;
        return new Matrix4f (mat);
    }

    /**
     * Row-major like perspective, with translations in mat[3], mat[7] and mat[11]. For left 0,
     * right 800, bottom 0, top 600, near -1 and far 1: m00 = 0.0025, m03 = -1, m11 = 1/300, m13 =
     * -1, m22 = -1 and m23 = 0. So x=0 maps to -1 and x=800 maps to 1.
     */
    public static Matrix4f ortho (float left , float right , float bottom , float top , float near , float far) {
        float deltax = 1.f / (right - left);
        float deltay = 1.f / (top - bottom);
        float deltaz = 1.f / (far - near);

        float[] mat = new float[16];
        mat[0] = 2 * deltax;
        mat[3] = -(right + left) * deltax;
        mat[5] = 2 * deltay;
        mat[7] = -(top + bottom) * deltay;
        mat[10] = -2 * deltaz;
        mat[11] = -(far + near) * deltaz;
        mat[14] = 0;
        mat[13] = 0;
        mat[12] = 0;
        mat[9] = 0;
        mat[8] = 0;
        mat[6] = 0;
        mat[4] = 0;
        mat[2] = 0;
        mat[1] = 0;
        mat[15] = 1;
        return new Matrix4f (mat);
    }

    /**
     * Linear blend from v0 at 0 to v1 at 1 without clamping. For example, 10 and 20 with
     * partialTicks 0.25 give 12.5.
     */
    public static double interpolate (double v0 , double v1 , float partialTicks) {
        return v0 + (v1 - v0) * partialTicks;
    }

    /**
     * Util.checkGLError throws when glGetError reports an error. Catching and logging it here lets
     * the caller keep rendering.
     */
    public static void checkGlError () {
        try {
            Util.checkGLError ();
        } catch (OpenGLException e) {
            log.catching (e);
        }
    }

    /**
     * Maps comparison functions, blend factors, stencil operations and matrix modes to their
     * constant names for viewState. Any value not listed falls through to an IllegalStateException
     * without a message.
     */
    static String nameOf (int glValue) {
        switch (glValue) {
            case GL11.GL_NEVER:
                return "GL_NEVER";
            case GL11.GL_LESS:
                return "GL_LESS";
            case GL11.GL_EQUAL:
                return "GL_EQUAL";
            case GL11.GL_LEQUAL:
                return "GL_LEQUAL";
            case GL11.GL_GREATER:
                return "GL_GREATER";
            case GL11.GL_NOTEQUAL:
                return "GL_NOTEQUAL";
            case GL11.GL_GEQUAL:
                return "GL_GEQUAL";
            case GL11.GL_ALWAYS:
                return "GL_ALWAYS";
            case GL11.GL_ZERO:
                return "GL_ZERO";
            case GL11.GL_ONE:
                return "GL_ONE";
            case GL11.GL_SRC_COLOR:
                return "GL_SRC_COLOR";
            case GL11.GL_ONE_MINUS_SRC_COLOR:
                return "GL_ONE_MINUS_SRC_COLOR";
            case GL11.GL_DST_COLOR:
                return "GL_DST_COLOR";
            case GL11.GL_ONE_MINUS_DST_COLOR:
                return "GL_ONE_MINUS_DST_COLOR";
            case GL11.GL_SRC_ALPHA_SATURATE:
                return "GL_SRC_ALPHA_SATURATE";
            case GL11.GL_SRC_ALPHA:
                return "GL_SRC_ALPHA";
            case GL11.GL_ONE_MINUS_SRC_ALPHA:
                return "GL_ONE_MINUS_SRC_ALPHA";
            case GL11.GL_DST_ALPHA:
                return "GL_DST_ALPHA";
            case GL11.GL_ONE_MINUS_DST_ALPHA:
                return "GL_ONE_MINUS_DST_ALPHA";
            case GL11.GL_CONSTANT_COLOR:
                return "GL_CONSTANT_COLOR";
            case GL11.GL_ONE_MINUS_CONSTANT_COLOR:
                return "GL_ONE_MINUS_CONSTANT_COLOR";
            case GL11.GL_CONSTANT_ALPHA:
                return "GL_CONSTANT_ALPHA";
            case GL11.GL_ONE_MINUS_CONSTANT_ALPHA:
                return "GL_ONE_MINUS_CONSTANT_ALPHA";
            case GL15.GL_SRC1_ALPHA:
                return "GL_SRC1_ALPHA";
            case GL33.GL_SRC1_COLOR:
                return "GL_SRC1_COLOR";
            case GL33.GL_ONE_MINUS_SRC1_COLOR:
                return "GL_ONE_MINUS_SRC1_COLOR";
            case GL33.GL_ONE_MINUS_SRC1_ALPHA:
                return "GL_ONE_MINUS_SRC1_ALPHA";
            case GL11.GL_KEEP:
                return "GL_KEEP";
            case GL11.GL_REPLACE:
                return "GL_REPLACE";
            case GL11.GL_INCR:
                return "GL_INCR";
            case GL11.GL_DECR:
                return "GL_DECR";
            case GL11.GL_INVERT:
                return "GL_INVERT";
            case GL14.GL_INCR_WRAP:
                return "GL_INCR_WRAP";
            case GL14.GL_DECR_WRAP:
                return "GL_DECR_WRAP";
            case GL11.GL_COLOR:
                return "GL_COLOR";
            case GL11.GL_MODELVIEW:
                return "GL_MODELVIEW";
            case GL11.GL_PROJECTION:
                return "GL_PROJECTION";
            case GL11.GL_TEXTURE:
                return "GL_TEXTURE";

        }
        throw new IllegalStateException ();
    }

}
