/*
 * Exam paper list response. Each item has an id that can serve as topicId in practice queries, a
 * name and a question count.
 */
package com.jalvivan.hr.response;

import com.jalvivan.hr.base.BaseResponse;

import java.util.List;

/**
 * 试卷列表：total 为题目数
 */
public class GetExerciseTopListResponse extends BaseResponse {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String id;
        private String name;
        private int total;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public int getTotal() {
            return total;
        }
    }
}
