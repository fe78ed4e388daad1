// Stand-in for androidx.databinding.ObservableBoolean (databinding-runtime, not served): an observable boolean;
// subclasses built on dependencies override get() and are re-read when a dependency changes.
package androidx.databinding;

/**
 * Unlike the library class, this one is neither Parcelable nor Serializable.
 */
public class ObservableBoolean extends BaseObservableField {
    private boolean mValue;

    public ObservableBoolean(boolean value) {
        mValue = value;
    }

    public ObservableBoolean() {
    }

    public ObservableBoolean(Observable... dependencies) {
        super(dependencies);
    }

    public boolean get() {
        return mValue;
    }

    public void set(boolean value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}
