/*
 * Activity shown as a three-choice dialog. Choosing photo or album finishes it with
 * ImageUtil.ACTION_PHOTO_IMAGE or ACTION_CHOOSE_IMAGE as the result code. Cancelling or tapping
 * the surrounding view finishes it with no result set, which arrives as Activity.RESULT_CANCELED.
 * Camera permission is requested when the dialog opens.
 */
package com.alvatix.library.image;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.alvatix.library.R;
import com.alvatix.library.RequestPermissionUtil;

public class ChooseImageDialog extends AppCompatActivity {

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog_choose_image);
		findViewById(R.id.tv_photo).setOnClickListener(new View.OnClickListener() {
			@Override public void onClick(View view) {
				// Returning the launching intent sends its "max" extra back to
				// ImageUtil.onActivityResult.
				setResult(ImageUtil.ACTION_PHOTO_IMAGE, getIntent());
				finish();
			}
		});
		findViewById(R.id.tv_choose).setOnClickListener(new View.OnClickListener() {
			@Override public void onClick(View view) {
				setResult(ImageUtil.ACTION_CHOOSE_IMAGE, getIntent());
				finish();
			}
		});
		findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
			@Override public void onClick(View view) {
				finish();
			}
		});
		findViewById(R.id.parent_view).setOnClickListener(new View.OnClickListener() {
			@Override public void onClick(View v) {
				finish();
			}
		});
		RequestPermissionUtil.requestCameraRuntimePermissions(this);
	}

	@Override public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		// Permission results go to RequestPermissionUtil so it can act on the request it started
		// in onCreate.
		RequestPermissionUtil.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
	}
}
