/*
 * An ImageView that paints a BitmapDrawable as a circle filling the smaller side of the view.
 * onMeasure caches the measured width, height and radius. onDraw then builds a BitmapShader that
 * stretches the bitmap to that size and draws a centred circle with it. With no drawable, or a
 * drawable that is not a BitmapDrawable, it falls back to normal ImageView drawing.
 */
package com.jalvivan.hr.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

public class XCRoundImageView extends AppCompatImageView {

    /**
     * A single Paint is reused on every draw, and its shader is replaced each time a bitmap is
     * painted.
     */
    private Paint paint = new Paint();

    /**
     * One matrix is reused; initBitmapShader resets its scale on every call.
     */
    private Matrix matrix;
    private float radius;
    private float width;
    private float height;

    //通过代码创建的时候 会调用
    public XCRoundImageView(Context context) {
        this(context, null);
    }

    //布局中使用的时候
    public XCRoundImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public XCRoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        //设置抗锯齿
        paint.setAntiAlias(true);

        //变化矩阵初始化
        matrix = new Matrix();
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        width = getMeasuredWidth();
        height = getMeasuredHeight();
        // The radius is half the smaller side, so a 200x120 view gets radius 60 and the circle
        // fits the height.
        radius = Math.min(width, height) / 2;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        //1,获取Drawable
        Drawable drawable = getDrawable();
        if (drawable == null) {
            super.onDraw(canvas);
            return;
        }
        //3,获取Shader
        if (drawable instanceof BitmapDrawable) {
            // The shader is rebuilt on every draw, so a changed bitmap or size is picked up. The
            // circle path ignores scaleType and padding.
            paint.setShader(initBitmapShader((BitmapDrawable) drawable));
            //2,画一个iv大小的圆形
            canvas.drawCircle(width / 2, height / 2, radius, paint);
        } else {
            super.onDraw(canvas);
        }

    }

    private BitmapShader initBitmapShader(BitmapDrawable bitmapDrawable) {
        //获取Bitmap
        Bitmap bitmap = bitmapDrawable.getBitmap();
        //创建着色器的,设置填充方式
        BitmapShader bitmapShader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);

        // X and Y are scaled separately. A 100x50 bitmap in a 200x120 view gets scale factors 2
        // and 2.4, so the aspect ratio is not kept.
        matrix.setScale(width / bitmap.getWidth(), height / bitmap.getHeight());

        //矩阵应用到着色器
        bitmapShader.setLocalMatrix(matrix);
        return bitmapShader;
    }

}
