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
            // the app's generated mapper is still out of the build (it names every binding): map by root tag instead
            addMapper(new TagMapper());
        }
    }

    /**
     * Maps as the app's generated mapper does, from the root view's tag "layout/<name>_0" (which must be the layout
     * inflated) to the app's binding class <Name>BindingImpl(component, root); then the libraries' mappers.
     */
    static class TagMapper extends DataBinderMapper {
        @Override
        public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
            Object tag = view.getTag();
            if (!(tag instanceof String) || !((String) tag).startsWith("layout/")) return null;
            String name = ((String) tag).substring(7, ((String) tag).lastIndexOf('_'));
            if (!name.equals(view.getResources().getResourceEntryName(layoutId))) return null;
            StringBuilder cls = new StringBuilder("com.gartenor.meetion.databinding.");
            for (String part : name.split("_")) {
                if (!part.isEmpty()) cls.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
            }
            try {
                return (ViewDataBinding) Class.forName(cls + "BindingImpl")
                        .getConstructor(DataBindingComponent.class, View.class).newInstance(component, view);
            } catch (ReflectiveOperationException e) {
                return null;
            }
        }

        @Override
        public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
            return null;
        }

        @Override
        public int getLayoutId(String tag) {
            return 0;
        }

        @Override
        public String convertBrIdToString(int id) {
            return null;
        }

        @Override
        public List<DataBinderMapper> collectDependencies() {
            List<DataBinderMapper> result = new ArrayList<>();
            for (String name : new String[]{"androidx.databinding.library.baseAdapters", "com.chad.library",
                    "com.selsavel.tools", "com.tencent.qcloud.tuikit.tuigroup"}) {
                try {
                    result.add((DataBinderMapper) Class.forName(name + ".DataBinderMapperImpl").newInstance());
                } catch (ReflectiveOperationException ignored) {
                }
            }
            return result;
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
