// Stand-in for androidx.databinding.BaseObservableField (databinding-runtime, not served): an observable value that
// can be built on other observables and then re-notifies whenever one of them changes.
package androidx.databinding;

public abstract class BaseObservableField extends BaseObservable {
    BaseObservableField() {
    }

    BaseObservableField(Observable... dependencies) {
        if (dependencies != null && dependencies.length > 0) {
            OnPropertyChangedCallback callback = new OnPropertyChangedCallback() {
                @Override
                public void onPropertyChanged(Observable sender, int propertyId) {
                    notifyChange();
                }
            };
            for (Observable dependency : dependencies) {
                dependency.addOnPropertyChangedCallback(callback);
            }
        }
    }
}
