package ads;

/**
 * Receives the result of an ad load; T is the type of ad loaded.
 */
public abstract class LoadCallback<T> {
}
