package androidx.databinding;

/**
 * Data binding generates this interface for each app, with a getter for every binding adapter that
 * is an instance method. The app's adapters are all static, so it has no members.
 */
public interface DataBindingComponent {
}
