package com.alvatix.yinuo;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.Nullable;
import android.util.Base64;
import android.view.View;
import android.widget.ImageView;

import com.alvatix.yinuo.misc.base.BaseActivity;
import com.alvatix.yinuo.misc.base.BasePresenter;

import java.io.ByteArrayOutputStream;

/**
 * 人脸识别 (offline liveness check), started by NativeMethodModule.startFaceCheck. The face image
 * goes to MainApplication.handler as msg.what 1 with the JPEG in Base64 as msg.obj, which MyHandler
 * hands to React Native as the "onFaceCheck" event.
 * <p>
 * The camera is a device: this build has no face SDK, so {@link #captureFrame()} stands in for it
 * with a small drawn picture.
 */
public class OfflineFaceLivenessActivity extends BaseActivity {

    private static final int FACE_CHECK = 1;

    private ImageView mPreview;
    private Bitmap mFrame;

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_offline_face_liveness);
    }

    @Override
    protected void init() {
        mPreview = findViewById(R.id.iv_face_preview);
        mFrame = captureFrame();
        mPreview.setImageBitmap(mFrame);
        findViewById(R.id.bt_face_check).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendFace(mFrame);
                finish();
            }
        });
    }

    /**
     * Reports the face as MyHandler reads it: what 1, obj the Base64 JPEG (no line breaks).
     */
    private void sendFace(Bitmap face) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        face.compress(Bitmap.CompressFormat.JPEG, 80, out);
        Message msg = new Message();
        msg.what = FACE_CHECK;
        msg.obj = Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
        MainApplication.handler.sendMessage(msg);
    }

    /**
     * Stand-in for the camera frame: a small picture of a face outline.
     */
    private Bitmap captureFrame() {
        Bitmap bitmap = Bitmap.createBitmap(120, 160, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.LTGRAY);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.rgb(0xF1, 0xC2, 0x9E));
        canvas.drawOval(20, 20, 100, 140, paint);
        return bitmap;
    }
}
