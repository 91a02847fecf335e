/*
 * A thin subclass of NormalAdapter that only forwards the resource list to its constructor, so it
 * behaves exactly like NormalAdapter.
 */
package com.jalvivan.hr.adapter;

import com.jalvivan.hr.response.ResourceResponse;
import com.jalvivan.hr.view.NormalAdapter;

import java.util.List;

/**
 * 与 NormalAdapter 是同一个列表，NailAdapter.OnClickListener 即 NormalAdapter.OnClickListener
 */
public class NailAdapter extends NormalAdapter {

    public NailAdapter(List<ResourceResponse.ListBean> data) {
        super(data);
    }
}
