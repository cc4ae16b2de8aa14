/*
 * FrameLayout that wraps a five-column RecyclerView grid, using RecyclerImageAdapter in
 * SHOW_DELETE mode over a path list the view owns. Tapping an image removes it. Tapping the add
 * cell starts the chooser from the attached activity. The host must call attachActivity before any
 * add tap and forward its activity results to onActivityResult, where ImageUtil fills the same
 * list and refreshes the adapter. The camera temp file is kept between those calls.
 */
package com.alvatix.library.image;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.alvatix.library.recycler.OnRecyclerViewItemClickListener;

import java.io.File;
import java.util.ArrayList;

public class RecyclerImageView extends FrameLayout {
  private int mMax = 9;
  private int spanCount = 5;
  private ArrayList<String> strings = new ArrayList<>();
  /**
   * Holds the file created when the camera starts until its result comes back.
   */
  private File mTempImageFile = null;
  private OnImageItemClickListener onImageItemClickListener;
  private Activity mActivity;
  private Context mContext;
  private RecyclerView mRecyclerView;
  private RecyclerImageAdapter mAdapter;

  public RecyclerImageView(Context context) {
    this(context, null);
  }

  public RecyclerImageView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public RecyclerImageView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    mContext = context;
    init();
  }

  private void init() {
    mRecyclerView = new RecyclerView(mContext);
    addView(mRecyclerView);
    GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, spanCount);
    mRecyclerView.setLayoutManager(gridLayoutManager);
    // The adapter shares strings, so in-place changes show once notified.
    mAdapter = new RecyclerImageAdapter(strings, mContext, spanCount, RecyclerImageAdapter.Type.SHOW_DELETE, mMax);
    mRecyclerView.setAdapter(mAdapter);
    mAdapter.setOnRecyclerViewItemClick(new OnRecyclerViewItemClickListener() {
      @Override public void onItemClick(Object object, int position) {
        switch (mAdapter.clickType(position)) {
          case CLICK_DELETE:
            // Removed before the listener runs so it receives the updated list.
            strings.remove(position);
            mAdapter.notifyDataSetChanged();
            if (onImageItemClickListener != null) {
              onImageItemClickListener.onDeleteImage(RecyclerImageView.this, getId(),strings);
            }
            break;
          case CLICK_ADD:
            ImageUtil.startChooseImage(mActivity, mMax);
            if (onImageItemClickListener != null) {
              onImageItemClickListener.onAddImage(RecyclerImageView.this, getId(),strings);
            }
            break;
          default:
            break;
        }
      }
    });
  }

  public void attachActivity(Activity activity){
    mActivity = activity;
  }
  public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
    // A File return means the camera was started and its file must be remembered. Otherwise the
    // result is the same strings list.
    Object path = ImageUtil.onActivityResult(mActivity, requestCode, resultCode, data, mTempImageFile, strings, mAdapter);
    if (path instanceof File){
      mTempImageFile = (File) path;
    }
  }

  public ArrayList<String> getStrings() {
    return strings;
  }

  public void setMax(int max) {
    // Zero or negative values are ignored.
    if (max <= 0) {
      return;
    }
    mMax = max;
    mAdapter.setMax(mMax);
  }

  public void setStrings(ArrayList<String> strings_) {
    // Copies into the owned list instead of replacing it, because the adapter keeps a reference to
    // it.
    strings.clear();
    strings.addAll(strings_);
    mAdapter.notifyDataSetChanged();
  }

  public void clearData(){
    strings.clear();
    mAdapter.notifyDataSetChanged();
  }

  public interface OnImageItemClickListener {
    /**
     * The view id lets one listener serve several image views.
     */
    void onAddImage(RecyclerImageView imageView,int imageViewId,ArrayList<String> imageUrls);
    void onDeleteImage(RecyclerImageView imageView,int imageViewId,ArrayList<String> imageUrls);
  }

  public void setOnImageItemClickListener(OnImageItemClickListener onImageItemClickListener) {
    this.onImageItemClickListener = onImageItemClickListener;
  }
}
