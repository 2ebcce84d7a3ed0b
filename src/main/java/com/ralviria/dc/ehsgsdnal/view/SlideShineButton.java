/*
 * A Button that draws a moving diagonal light band over itself. A background ShineThread advances
 * a shared frame counter every frameDelay ms and posts a message whose handler invalidates the
 * view on the main thread, and onDraw turns the counter into the band's position. After each sweep
 * of tick frames the thread pauses for one second and restarts the count. Attaching to a window or
 * finishing inflation starts the thread if none is alive, and detaching clears running so the loop
 * ends.
 */
package com.ralviria.dc.ehsgsdnal.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.widget.Button;

@SuppressLint("DrawAllocation")
public class SlideShineButton extends Button{

    /**
     * ShineThread advances this counter and onDraw reads it. It runs from tick + 1 up to 2 * tick
     * before being reset to tick.
     */
    private int frame=0;
    /**
     * Milliseconds slept before each frame.
     */
    private int frameDelay=30;
    /**
     * Frames per sweep, and also the divisor for the band's position.
     */
    private int tick=30;
    /**
     * Starts at 150, but onDraw resets it to a quarter of the width after using it. So the first
     * frame's step uses 150 and later frames use width / 4.
     */
    private int shineWidth = 150;
    private Paint paint ;
    private Matrix matrix;

    private Handler handler;

    /**
     * Set to true on attach and false on detach. ShineThread checks it once per frame, so the
     * thread stops within one frame, or one pause, after detach.
     */
    private boolean running = true; // 线程运行必要

    /**
     * The last shine thread started. Inflating and then attaching start it once, since a second
     * thread would step the shared counter too.
     */
    private Thread shineThread;


    public SlideShineButton(Context context) {
        this(context, null);
    }

    public SlideShineButton(Context context,AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlideShineButton(Context context, AttributeSet attrs, int defStyle){
        super(context, attrs, defStyle);
        // The handler runs on the main looper, so invalidate is called on the UI thread even
        // though ShineThread sends the messages.
        handler = new Handler(context.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                invalidate();
            }
        };
        matrix = new Matrix();
        // The 40 degree rotation tilts the gradient so the band runs diagonally.
        matrix.setRotate(40);
        paint = new Paint();
        paint.setAntiAlias(true);
    }


    @Override
    protected void onAttachedToWindow() {
        running=true;
        startShine();
        super.onAttachedToWindow();
    }

    @Override
    protected void onDetachedFromWindow() {
        running=false;
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // x runs from 0 to tick-1. For example, frame = 31 gives x = 0.
        int x = (frame - 1) % tick;

        // This is integer division: width 300 with shineWidth 75 gives (300 + 150) / 30 = 15 px
        // per frame, and the float only holds the truncated result.
        float d= (getWidth()+2*shineWidth)/tick;
        shineWidth =getWidth()/4;


        // The band spans shineWidth, from x * d to x * d + shineWidth, with alpha 0 at both ends
        // and 0x80 in the middle. CLAMP fills everything outside the band with the transparent end
        // colour.
        LinearGradient mLinearGradient = new LinearGradient(
                x * d + shineWidth , 0, x * d, 0,
                new int[] { 0xFAFAFA, 0x80FAFAFA, 0xFAFAFA },
                new float[] { 0, 0.5f, 1 },
                Shader.TileMode.CLAMP
        );

        mLinearGradient.setLocalMatrix(matrix);
        paint.setShader(mLinearGradient);
        // drawPaint covers the whole canvas with the shader, so only the band shows over the
        // button.
        canvas.drawPaint(paint);

    }

    @Override
    protected void onFinishInflate() {
        startShine();
        super.onFinishInflate();
    }

    /**
     * If the previous thread is still alive nothing happens, so a quick detach and reattach keeps
     * the old thread, which sees running set to true again and carries on.
     */
    private void startShine() {
        if (shineThread == null || !shineThread.isAlive()) {
            shineThread = new ShineThread();
            shineThread.start();
        }
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }


    class ShineThread extends Thread{
        /**
         * Resets the shared counter to tick, so each new thread starts its sweep from the
         * beginning.
         */
        public ShineThread(){
            frame = tick;
        }
        @Override
        public void run() {
            try {
                while (running){ // 必须线程运行才进行刷新
                    frame++;
                    sleep(frameDelay);
                    // frame > 0 guards the modulo. With tick 30, at frame 60 the thread sleeps one
                    // more second and sets frame back to 30, so the next frame is 31 and x is 0
                    // again.
                    if(frame>0&&frame%tick==0){
                        sleep(1000);
                        frame=tick;
                    }
                    Message msg = handler.obtainMessage();
                    msg.sendToTarget();
                }
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }


}
