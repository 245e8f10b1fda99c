package com.elmelin.pixelstarship.Game;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.opengl.GLES10;
import android.opengl.GLUtils;

import javax.microedition.khronos.opengles.GL10;

/**
 * One drawable uploaded as a GL texture and drawn on GameCore's unit quad.
 */
public class Texture {

    private final int drawableId;
    private final int[] id = new int[1];

    public Texture(int drawableId) {
        this.drawableId = drawableId;
    }

    /**
     * Decodes the drawable at its own size and uploads it; called again after the GL context is
     * recreated.
     */
    public void load(Context context) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Decode at the drawable's own pixel size rather than scaled by screen density, so the
        // texture matches the image pixel for pixel.
        options.inScaled = false;
        Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), drawableId, options);

        // A fresh texture name is generated on every load, as a recreated context no longer knows
        // the old ones.
        GLES10.glGenTextures(1, id, 0);
        GLES10.glBindTexture(GL10.GL_TEXTURE_2D, id[0]);
        GLUtils.texImage2D(GL10.GL_TEXTURE_2D, 0, bitmap, 0);
        // texImage2D has already handed the pixels to GL, so the bitmap can be freed right away.
        bitmap.recycle();
    }

    /**
     * wrap is a GL enum such as GL_REPEAT, passed as a float to glTexParameterf.
     */
    public void prepare(GL10 gl, int wrap) {
        gl.glEnable(GL10.GL_TEXTURE_2D);
        gl.glBindTexture(GL10.GL_TEXTURE_2D, id[0]);
        gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_WRAP_S, wrap);
        gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_WRAP_T, wrap);
    }

    /**
     * The unit quad's corners double as its texture coordinates, so the whole image covers the
     * quad once it is scaled to width and height. The caller pushes and pops the matrix.
     */
    public void draw(GL10 gl, float x, float y, float width, float height, float angle) {
        gl.glTexCoordPointer(3, GL10.GL_FLOAT, 0, GameCore.vertexBuffer);
        // Scale applies first, then rotation, then translation, so the quad turns about its corner
        // at (x, y), not its centre.
        gl.glTranslatef(x, y, 0);
        gl.glRotatef(angle, 0, 0, 1);
        gl.glScalef(width, height, 1);
        gl.glDrawArrays(GL10.GL_TRIANGLE_STRIP, 0, 4);
    }
}
