package holder;

/**
 * Something that holds a screen's analytics helpers; PairHolder is the one kind.
 */
public interface Holder {
}
