/*
 * Exercise list response. Each item carries the question, its options in display order, the letter
 * of the correct option and an analysis text. DailyPracticeActivity uses these to draw the options
 * and to judge the chosen letter on the device.
 */
package com.jalvivan.hr.response;

import com.jalvivan.hr.base.BaseResponse;

import java.util.List;

/**
 * 练习列表：options 依次对应 A、B、C...，answer 为正确选项
 */
public class GetExerciseResponse extends BaseResponse {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String id;
        private String title;
        /**
         * Position maps to a letter: index 0 is shown as A and index 1 as B, and that letter is
         * what gets compared with answer.
         */
        private List<String> options;
        /**
         * DailyPracticeActivity matches this with equals, so a hit needs the same letter in the
         * same case.
         */
        private String answer;
        private String analysis;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public List<String> getOptions() {
            return options;
        }

        public String getAnswer() {
            return answer;
        }

        public String getAnalysis() {
            return analysis;
        }
    }
}
