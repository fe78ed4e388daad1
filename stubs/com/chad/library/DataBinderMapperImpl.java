// Stand-in for com.chad.library.DataBinderMapperImpl (generated for BaseRecyclerViewAdapterHelper's module, which
// has no data-binding layouts): maps nothing.
package com.chad.library;

public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
