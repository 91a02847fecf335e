/*
 * Resource list response. ListBean is shared by several list responses. It is Serializable so it
 * can travel in Intent extras, and it implements MultiItemEntity so a multi-type adapter can pick
 * a layout from itemType.
 */
package com.jalvivan.hr.response;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.jalvivan.hr.base.BaseResponse;

import java.io.Serializable;
import java.util.List;

/**
 * 资源列表（视频、讲义、文章）
 */
public class ResourceResponse extends BaseResponse {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /**
     * itemType 1 为广告条目，2 为普通条目；star 1 已收藏，2 未收藏
     */
    public static class ListBean implements MultiItemEntity, Serializable {
        /**
         * This field is public and starts as the normal type, so a parsed item counts as normal
         * unless the JSON or local code sets the ad type, for example when inserting ad rows.
         */
        public int itemType = 2;
        private String id;
        private String type;
        private String name;
        private String coverImgUrl;
        private String content;
        /**
         * This is the only private field with a setter, so a screen can flip the favourite mark in
         * place after a star request.
         */
        private int star;
        /**
         * The counts default to 0 when they are missing from the JSON.
         */
        private int viewTimes;
        private int starTimes;

        @Override
        public int getItemType() {
            return itemType;
        }

        public String getId() {
            return id;
        }

        public String getType() {
            return type;
        }

        public String getName() {
            return name;
        }

        public String getCoverImgUrl() {
            return coverImgUrl;
        }

        public String getContent() {
            return content;
        }

        public int getStar() {
            return star;
        }

        public void setStar(int star) {
            this.star = star;
        }

        public int getViewTimes() {
            return viewTimes;
        }

        public int getStarTimes() {
            return starTimes;
        }
    }
}
