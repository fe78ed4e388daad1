package com.selsavel.tools;

/**
 * Data-binding mapper of this library module: it has no data-binding layouts, so it maps nothing.
 */
public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
