/*
 * Supplies the pages of a banner view. createImageView builds each page view according to the
 * Type: a rounded image for HOME, an inflated layout for the member and layout types, and a plain
 * ImageView otherwise. displayImage later fills that view from either a String URL or a Data item.
 * When a URL is present, Glide fetches it as a bitmap and, if a Banner was given, the banner is
 * shown on success and hidden on failure. Without a URL, USER_MEMBER and USER_MEMBER_LEVEL pages
 * are filled from the Data's color, drawable id and title.
 */
package com.alvatix.yinuo.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.alvatix.mix.R;
import com.alvatix.yinuo.misc.utils.StringUtils;
import com.makeramen.roundedimageview.RoundedImageView;
import com.youth.banner.Banner;
import com.youth.banner.loader.ImageLoaderInterface;

/**
 * glide图片加载类
 */

public class GlideImageLoader implements ImageLoaderInterface<View> {
    /**
     * Banner whose visibility follows each load result; it stays null with the constructors that
     * take no Banner, and then visibility is never touched.
     */
    private Banner mActivityBanner;
    /**
     * Layout inflated by createImageView for NEW_HOME, FIND, USER_MEMBER_LEVEL and USER_MEMBER;
     * only the (Type, int) constructor sets it, otherwise it stays 0.
     */
    private int mLayoutId;
    /**
     * With the default OTHER, createImageView returns a plain ImageView and displayImage only
     * loads URLs.
     */
    private Type mType = Type.OTHER;

    public GlideImageLoader() {
    }

    public GlideImageLoader(Type type) {
        mType = type;
    }

    public GlideImageLoader(Type type, int layoutId) {
        mType = type;
        mLayoutId = layoutId;
    }

    public GlideImageLoader(Banner banner) {
        mActivityBanner = banner;
    }

    public GlideImageLoader(Banner banner, Type type) {
        mActivityBanner = banner;
        mType = type;
    }

    @Override
    public void displayImage(Context context, Object data, View imageView) {

        // A page that is itself an ImageView is used directly; an inflated layout has its image
        // and title views looked up by id, and either lookup may return null, which the checks
        // below allow for.
        ImageView mShowImageView;
        TextView textView = null;
        if (imageView instanceof ImageView) {
            mShowImageView = (ImageView) imageView;
        } else {
            mShowImageView = (ImageView) imageView.findViewById(R.id.iv_img);
            textView = (TextView) imageView.findViewById(R.id.tv_title);
        }

        String imagePic = "";
        String title = "";

        // Only a String or a Data is understood; any other item leaves both image and title empty.
        if (data instanceof String) {
            imagePic = StringUtils.formatString(data);
        } else if (data instanceof Data) {
            imagePic = StringUtils.formatString(((Data) data).urlPath);
            title = StringUtils.formatString(((Data) data).title);
        }
        // Only inflated layouts have a title view, and a String item sets that title to empty.
        if (textView != null) {
            textView.setText(title);
        }

        // A non-empty URL always takes this branch, so the member branches below run only when the
        // item has no URL.
        if (mShowImageView != null && !StringUtils.isEmpty(imagePic)) {
            mShowImageView.setScaleType(ImageView.ScaleType.FIT_XY);
            RequestOptions requestOptions = new RequestOptions().centerCrop();


            // Loading into a SimpleTarget hands the decoded Bitmap to the callbacks, so the
            // banner's visibility can be changed alongside setting the image.
            Glide.with(context).asBitmap().load(imagePic).into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                    mShowImageView.setImageBitmap(resource);
                    if (mActivityBanner != null) {
                        mActivityBanner.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void onLoadFailed(@Nullable Drawable errorDrawable) {
                    super.onLoadFailed(errorDrawable);
                    // Any single failed page hides the whole banner, even if other pages loaded.
                    if (mActivityBanner != null) {
                        mActivityBanner.setVisibility(View.GONE);
                    }
                }
            });
        } else if (mType == Type.USER_MEMBER) {
            ((TextView) imageView.findViewById(R.id.tv_detail)).setText(StringUtils.formatString(imagePic));
            // Reached only with an empty URL, so the detail text above is empty; data must be a
            // Data here because it is cast without a check.
            ImageView ivBg = ((ImageView) imageView.findViewById(R.id.iv_bg_img));
            ImageView ivLevel = ((ImageView) imageView.findViewById(R.id.iv_level_light));
            ImageView ivLogo = ((ImageView) imageView.findViewById(R.id.iv_logo));
            // SRC_IN paints the given color over the image's opaque pixels only, tinting the
            // shapes while keeping their outline.
            ivBg.setColorFilter(((Data) data).color, PorterDuff.Mode.SRC_IN);
            ivLevel.setColorFilter(((Data) data).color, PorterDuff.Mode.SRC_IN);
            ivLogo.setImageResource(((Data) data).drawableResId);
        } else if (mType == Type.USER_MEMBER_LEVEL) {
            TextView tvDetail = ((TextView) imageView.findViewById(R.id.tv_detail));
            // Level pages show a local drawable rather than a URL; the layout must contain iv_img,
            // since mShowImageView is not null-checked here.
            mShowImageView.setImageResource(((Data) data).drawableResId);
            tvDetail.setText(((Data) data).title);
        }
    }

    @Override
    public View createImageView(Context context) {

        View imageView = null;
        switch (mType) {
            case HOME: {
                RoundedImageView riv = new RoundedImageView(context);
                riv.setCornerRadius(context.getResources().getDimensionPixelSize(R.dimen.user_center_wallet_round_5));
                imageView = riv;
                break;
            }
            case NEW_HOME:
            case FIND:
                // Inflated with no parent, so the banner supplies the layout params when it adds
                // the page.
                imageView = LayoutInflater.from(context).inflate(mLayoutId, null);
                break;
            case USER_MEMBER_LEVEL:
                imageView = LayoutInflater.from(context).inflate(mLayoutId, null);
                break;
            case USER_MEMBER:
                imageView = LayoutInflater.from(context).inflate(mLayoutId, null);
                break;
            default:
                imageView = new ImageView(context);
                break;
        }
        return imageView;
    }

    /**
     * One banner item. urlPath and title come from the constructor; drawableResId and color are
     * read only by the member types and default to 0.
     */
    public static class Data {
        String urlPath;
        String title;
        int drawableResId;
        int color;

        public void setColor(int color) {
            this.color = color;
        }

        public void setDrawableResId(int resId) {
            drawableResId = resId;
        }

        public int getDrawableResId() {
            return drawableResId;
        }

        public Data(String title, String url) {
            this.title = title;
            urlPath = url;
        }

        public String getTitle() {
            return title;
        }

    }

    /**
     * Selects both the kind of view createImageView builds and the fill path displayImage takes.
     */
    public enum Type {
        HOME, NEW_HOME, FIND, USER_MEMBER_LEVEL, USER_MEMBER, OTHER
    }
}
