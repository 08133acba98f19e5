/*
 * Holds a pair of URL strings for a banner, a download link and a display link, exposed only
 * through plain getters and setters.
 */
package com.zalratec.btopmain.module;

/**
 * banner 数据实体
 */
public class BannerEntity {
    private String downLoadUrl;//下载链接
    private String contentUrl;//显示链接

    public String getDownLoadUrl() {
        return downLoadUrl;
    }

    public void setDownLoadUrl(String downLoadUrl) {
        this.downLoadUrl = downLoadUrl;
    }

    public String getContentUrl() {
        return contentUrl;
    }

    public void setContentUrl(String contentUrl) {
        this.contentUrl = contentUrl;
    }
}
