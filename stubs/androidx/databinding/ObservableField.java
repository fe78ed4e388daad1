// Stand-in for androidx.databinding.ObservableField (databinding-runtime, not served): a value that notifies its
// callbacks when set to something different.
package androidx.databinding;

import androidx.annotation.Nullable;

/**
 * Unlike the library class, this one is not Serializable.
 */
public class ObservableField<T> extends BaseObservableField {
    private T mValue;

    public ObservableField(T value) {
        mValue = value;
    }

    public ObservableField() {
    }

    public ObservableField(Observable... dependencies) {
        super(dependencies);
    }

    @Nullable
    public T get() {
        return mValue;
    }

    public void set(T value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}
