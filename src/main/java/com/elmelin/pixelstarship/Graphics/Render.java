/*
 * Draws a textured, tinted quad rotated about its own centre, but only when its box overlaps the
 * visible area: horizontally from xCamera to xCamera + screenW, and vertically from 0 to screenH.
 * Each draw sets nearest filtering, wraps the rotation in a matrix push and pop so the caller's
 * transform comes back unchanged, and points the vertex array at the shared GameCore vertex
 * buffer. The two overloads run the same steps and differ only in whether the angle is an int or a
 * float.
 */
package com.elmelin.pixelstarship.Graphics;

import com.elmelin.pixelstarship.Game.Texture;

import javax.microedition.khronos.opengles.GL10;
import javax.microedition.khronos.opengles.GL11;

import static android.opengl.GLES20.GL_CLAMP_TO_EDGE;
import static android.opengl.GLES20.GL_NEAREST;
import static android.opengl.GLES20.GL_TEXTURE_2D;
import static android.opengl.GLES20.GL_TEXTURE_MAG_FILTER;
import static android.opengl.GLES20.GL_TEXTURE_MIN_FILTER;
import static android.opengl.GLES20.glTexParameteri;
import static com.elmelin.pixelstarship.Game.GameCore.screenH;
import static com.elmelin.pixelstarship.Game.GameCore.screenW;
import static com.elmelin.pixelstarship.Game.GameCore.vertexBuffer;
import static com.elmelin.pixelstarship.Game.GameCore.xCamera;

public class Render {

    public static void quadS(GL10 gl, Texture texture, float x, float y, float width, float height, Colors color, int angle) {
        // Example of the cull: with xCamera 100 and screenW 800, a quad at x 50 with width 40 ends
        // at 90, fails x + width > xCamera, and nothing is drawn.
        if (x + width > xCamera && x < xCamera + screenW && y + height > 0 && y < screenH){
            // These settings act on whichever 2D texture is bound at this point, which is before
            // texture.prepare runs.
            glTexParameteri(GL_TEXTURE_2D, GL_TEXTURE_MIN_FILTER, GL_NEAREST);
            glTexParameteri(GL_TEXTURE_2D, GL_TEXTURE_MAG_FILTER, GL_NEAREST);

            gl.glPushMatrix();
            // Translating to the centre, rotating, then translating back makes the quad spin in
            // place around its centre, not around the origin; the angle is in degrees about the z
            // axis and is negated first.
            gl.glTranslatef(x + width/2,y + height/2, 0);
            gl.glRotatef(-angle,0,0,1);
            gl.glTranslatef(-x-width/2,-y-height/2,0);
            // The tint and alpha become the current colour before the texture is drawn.
            gl.glColor4f(color.red,color.green,color.blue, color.alpha);
            texture.prepare(gl, GL_CLAMP_TO_EDGE);
            gl.glVertexPointer(3,GL10.GL_FLOAT, 0, vertexBuffer);
            texture.draw(gl, x,y,width,height,0);
            gl.glEnableClientState(GL11.GL_VERTEX_ARRAY);
            gl.glPopMatrix();
        }
    }
    public static void quadS(GL10 gl, Texture texture, float x, float y, float width, float height, Colors color, float angle) {
        if (x + width > xCamera && x < xCamera + screenW && y + height > 0 && y < screenH){
            glTexParameteri(GL_TEXTURE_2D, GL_TEXTURE_MIN_FILTER, GL_NEAREST);
            glTexParameteri(GL_TEXTURE_2D, GL_TEXTURE_MAG_FILTER, GL_NEAREST);

            gl.glPushMatrix();
            gl.glTranslatef(x + width/2,y + height/2, 0);
            gl.glRotatef(-angle,0,0,1);
            gl.glTranslatef(-x-width/2,-y-height/2,0);
            gl.glColor4f(color.red,color.green,color.blue, color.alpha);
            texture.prepare(gl, GL_CLAMP_TO_EDGE);
            gl.glVertexPointer(3,GL10.GL_FLOAT, 0, vertexBuffer);
            texture.draw(gl, x,y,width,height,0);
            gl.glEnableClientState(GL11.GL_VERTEX_ARRAY);
            gl.glPopMatrix();
        }
    }
}
