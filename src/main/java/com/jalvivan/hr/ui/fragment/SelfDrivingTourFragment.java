package com.jalvivan.hr.ui.fragment;

/**
 * 与 NorthEastFragment 是同一个页面（同一布局 fragment_self_driving_tour）
 */
public class SelfDrivingTourFragment extends NorthEastFragment {
}
