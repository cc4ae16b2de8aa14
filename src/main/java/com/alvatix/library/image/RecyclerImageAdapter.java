package com.alvatix.library.image;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.alvatix.library.R;
import com.alvatix.library.recycler.BaseAdapter;

import java.util.ArrayList;

/**
 * Grid adapter with two modes. In SHOW_DELETE the items are path strings, and one extra trailing
 * cell, read as "", acts as the add button until max is reached; clickType turns a tapped position
 * into delete or add. In CHOOSE_IMAGE the items are ImageItems whose check flags toggle up to
 * mMax, and an optional confirm button shows the count. Each cell's square size comes from the
 * screen width and span count.
 */
public class RecyclerImageAdapter extends BaseAdapter<RecyclerImageAdapter.ViewHolder> {
  /**
   * The caller's list, read live. It must hold only ImageItems in CHOOSE_IMAGE mode because
   * countChecked casts every element.
   */
  private ArrayList mImages;
  private Context mContext;
  private Type mType;
  private int mSpanCount;
  private int mMax = 9;
  private Button mConformButton;
  /**
   * Updated only when a confirm button exists.
   */
  private int mNowCheckNumber;

  public RecyclerImageAdapter(ArrayList paths, Context context, int spanCount, Type type, int max, Button conformButton) {
    this.mImages = paths;
    this.mContext = context;
    this.mMax = max;
    this.mType = type;
    this.mSpanCount = spanCount;
    mConformButton = conformButton;
  }

  public RecyclerImageAdapter(ArrayList paths, Context context, int spanCount, Type type, int max) {
    this(paths, context, spanCount, type, max, null);
  }

  @Override
  protected Object getItem(int i) {
    // Positions past the list yield "", which marks the trailing add cell.
    if (i >= mImages.size()) {
      return "";
    }
    return mImages.get(i);
  }

  @NonNull @Override public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
    return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_image, viewGroup, false));
  }

  @Override public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
    if (getItem(position) instanceof String) {
      Glide.with(mContext)
          .setDefaultRequestOptions(new RequestOptions()
              .centerCrop()
              .placeholder(R.drawable.ic_upload_default))
          .load(getItem(position)).into(holder.iv);
    } else if (getItem(position) instanceof ImageItem) {
      final ImageItem item = (ImageItem) getItem(position);
      Glide.with(mContext)
          .setDefaultRequestOptions(new RequestOptions()
              .centerCrop())
          .load(item.path).into(holder.iv);
      holder.cb.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          // Unchecking is always allowed. Checking is refused with a toast once mMax items are
          // checked, for example the tenth when mMax is 9.
          if (item.isCheck()) {
            item.setCheck(false);
            notifyDataSetChanged();
          } else {
            int i = countChecked();
            if (i < mMax) {
              item.setCheck(true);
              notifyDataSetChanged();
            } else {
              Toast.makeText(mContext, "已选择大图片数量", Toast.LENGTH_SHORT).show();
            }
          }
          if (mConformButton != null){
            mNowCheckNumber = countChecked();
            // No checks restores the default label. Otherwise it shows, for example, "3/9".
            if (mNowCheckNumber == 0){
              mConformButton.setText("确定");
            }else {
              mConformButton.setText(mNowCheckNumber +"/"+mMax);
            }
          }
        }
      });
      // Set on every bind because holders are recycled.
      holder.cb.setSelected(item.isCheck());
    }
    switch (mType) {
      case SHOW_DELETE:
        // The delete tag is hidden on the add cell only.
        if ("".equals(getItem(position))) {
          holder.tag.setVisibility(View.GONE);
        } else {
          holder.tag.setVisibility(View.VISIBLE);
        }
        holder.iv.setOnClickListener(new View.OnClickListener() {
          @Override public void onClick(View view) {
            if (null != mItemClickListenerListener) {
              mItemClickListenerListener.onItemClick(getItem(position), position);
            }
          }
        });
        holder.cb.setVisibility(View.GONE);
        break;
      case CHOOSE_IMAGE:
        holder.cb.setVisibility(View.VISIBLE);
        break;
    }
  }

  /**
   * Counts by scanning the whole list on each click.
   */
  private int countChecked() {
    int i = 0;
    for (int i1 = 0; i1 <  mImages.size(); i1++) {
      ImageItem item = (ImageItem) mImages.get(i1);
      if (item.isCheck()) {
        i++;
      }
    }
    return i;
  }

  @Override public int getItemCount() {
    switch (mType) {
      case SHOW_DELETE:
        if (mImages != null) {
          // With mMax 9, four images give 5 cells (4 plus add) and nine give 9 with no add cell. A
          // null list shows only the add cell.
          if (mImages.size() < mMax) {
            return mImages.size() + 1;
          }
          return mMax;
        }
        return 1;
      default:
        if (mImages != null) {
          return mImages.size();
        }
        return 0;
    }
  }

  class ViewHolder extends RecyclerView.ViewHolder {
    ImageView tag;
    ImageView iv;
    ImageView cb;

    public ViewHolder(@NonNull View itemView) {
      super(itemView);
      iv = itemView.findViewById(R.id.iv);
      tag = itemView.findViewById(R.id.iv_tag);
      cb = itemView.findViewById(R.id.cb);
      RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) iv.getLayoutParams();
      int off = mContext.getResources().getDimensionPixelSize(R.dimen.all_off_set);
      // For example, screen width 1080, offset 10 and 5 spans give (1080 - 50) / 5 = 206 px per
      // side.
      int withWH = (ImageUtil.getScreenWidth(mContext) - off * mSpanCount) / mSpanCount;
      layoutParams.width = withWH;
      layoutParams.height = withWH;
      layoutParams.topMargin = off;
      iv.setLayoutParams(layoutParams);
      switch (mType) {
        case CHOOSE_IMAGE:
          // With a 206 px cell and offset 10, the left and bottom padding are 176 px.
          cb.setPadding(withWH - off * 3, 0, off, withWH - off * 3);
          break;
      }
    }
  }

  public Type clickType(int position) {

    // Positions inside the list are existing images (delete). The position after them is the add
    // cell.
    if (mType == Type.SHOW_DELETE) {
      if (mImages.size() > position) {
        return Type.CLICK_DELETE;
      } else {
        return Type.CLICK_ADD;
      }
    } else {
      return Type.CLICK_NORMAL;
    }
  }

  public int getCheckNumber() {
    return mNowCheckNumber;
  }

  /**
   * Takes effect on the next refresh, since it does not notify.
   */
  public void setMax(int max) {
    mMax = max;
  }

  enum Type {
    SHOW_DELETE, CHOOSE_IMAGE, CLICK_NORMAL, CLICK_DELETE, CLICK_ADD
  }
}
