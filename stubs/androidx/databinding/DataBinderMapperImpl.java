// Stand-in for androidx.databinding.DataBinderMapperImpl (generated for the application): the merged mapper that
// DataBindingUtil uses. It holds the app module's mapper and, recursively, every mapper its collectDependencies()
// names; each lookup asks them in turn. The app mapper is found by name, so the runtime builds without it.
package androidx.databinding;

import android.view.View;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class DataBinderMapperImpl extends DataBinderMapper {
    private final List<DataBinderMapper> mMappers = new ArrayList<>();
    private final Set<Class<? extends DataBinderMapper>> mExisting = new HashSet<>();

    public DataBinderMapperImpl() {
        try {
            addMapper((DataBinderMapper) Class.forName("com.gartenor.meetion.DataBinderMapperImpl").newInstance());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("app data-binding mapper missing", e);
        }
    }

    private void addMapper(DataBinderMapper mapper) {
        if (mExisting.add(mapper.getClass())) {
            mMappers.add(mapper);
            for (DataBinderMapper dependency : mapper.collectDependencies()) {
                addMapper(dependency);
            }
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        for (DataBinderMapper mapper : mMappers) {
            ViewDataBinding binding = mapper.getDataBinder(bindingComponent, view, layoutId);
            if (binding != null) {
                return binding;
            }
        }
        // A miss ends here, whereas the library's MergedDataBinderMapper first loads any
        // feature-module mappers named to it and asks again.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        for (DataBinderMapper mapper : mMappers) {
            ViewDataBinding binding = mapper.getDataBinder(bindingComponent, views, layoutId);
            if (binding != null) {
                return binding;
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        for (DataBinderMapper mapper : mMappers) {
            int layoutId = mapper.getLayoutId(tag);
            if (layoutId != 0) {
                return layoutId;
            }
        }
        return 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        for (DataBinderMapper mapper : mMappers) {
            String name = mapper.convertBrIdToString(id);
            if (name != null) {
                return name;
            }
        }
        return null;
    }
}
