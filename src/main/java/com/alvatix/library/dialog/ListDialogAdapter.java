/*
 * Shows an array of text items as a list of text rows and colors the row whose text equals
 * checkText with the theme color, all others with the title color. Tapping a row passes that row's
 * item and position to the item click listener inherited from BaseAdapter.
 */
package com.alvatix.library.dialog;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alvatix.library.R;
import com.alvatix.library.recycler.BaseAdapter;
import com.alvatix.yinuo.misc.utils.StringUtils;

public class ListDialogAdapter extends BaseAdapter<ListDialogAdapter.ViewHolder> {
	Context mContext;
	CharSequence[] array;

	/**
	 * Null or empty means no row is highlighted. String.equals matches only String items, so a
	 * non-String CharSequence is never highlighted.
	 */
	private String checkText;

	public ListDialogAdapter(Context context, CharSequence[] array) {
		this(context, array, null);
	}

	public ListDialogAdapter(Context context, CharSequence[] array,
			String checkText) {
		mContext = context;
		this.array = array;
		this.checkText = checkText;
	}

	@Override
	protected CharSequence getItem(int position) {
		return array[position];
	}

	@NonNull
	@Override
	public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
		return new ViewHolder(LayoutInflater.from(mContext).inflate(
				R.layout.item_dialog_textview, viewGroup, false));
	}

	@Override
	public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
		TextView itemView = (TextView) holder.itemView;
		if (!StringUtils.isEmpty(checkText)
				&& checkText.equals(getItem(position))) {
			// Both branches set a color because recycled holders would otherwise keep the color of
			// the row they last showed.
			itemView.setTextColor(mContext.getResources().getColor(
					R.color.color_theme));
		} else {
			itemView.setTextColor(mContext.getResources().getColor(
					R.color.color_title));
		}
		itemView.setText(getItem(position));
		// The listener is replaced on every bind, so the captured position always matches the row
		// currently shown.
		itemView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (null != mItemClickListenerListener) {
					mItemClickListenerListener.onItemClick(getItem(position),
							position);
				}
			}
		});
	}

	@Override
	public int getItemCount() {
		return array.length;
	}

	class ViewHolder extends RecyclerView.ViewHolder {

		public ViewHolder(@NonNull View itemView) {
			super(itemView);

		}
	}

	/**
	 * Does not refresh the list, so the caller must notify the adapter for the new highlight to
	 * appear.
	 */
	public void setCheckText(String checkText) {
		this.checkText = checkText;
	}
}
