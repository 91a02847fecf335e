// Stand-in for BaseRecyclerViewAdapterHelper (com.chad.library): item that knows its view type.
package com.chad.library.adapter.base.entity;

public interface MultiItemEntity {
    int getItemType();
}
