package app.context;

/**
 * 컨텍스트를 제공하고 이벤트를 받는 인터페이스.
 */
public interface ContextAware<T> {
    Context getContext();

    void onEvent(Object event);
}
