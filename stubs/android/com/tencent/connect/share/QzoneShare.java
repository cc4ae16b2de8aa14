// Stand-in for the Tencent QQ open SDK (com.tencent.connect.share, not the real library): the keys
// of a share-to-Qzone request.
package com.tencent.connect.share;

/**
 * Bundle keys of Tencent.shareToQzone (title, summary and link use QQShare's keys).
 */
public class QzoneShare {
    /**
     * A list of image URLs.
     */
    public static final String SHARE_TO_QZONE_IMAGE_URL = "imageUrl";
}
