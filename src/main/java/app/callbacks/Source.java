package app.callbacks;

import java.util.List;

import kotlin.jvm.functions.Function1;

import subscription.Subscription;

import kotlin.Unit;

/**
 * 아이템 소스. 구독과 전체 조회를 지원합니다.
 * @param <T> 아이템 타입
 */
public interface Source<T> {
    /**
     * 아이템 목록을 구독합니다.
     * @param token 구독하는 옵저버
     * @param callback 아이템 목록을 받는 콜백
     * @return 구독
     */
    Subscription
        subscribe(Observer token, Function1<? super List<? extends T>, Unit> callback);

    /**
     * 전체 아이템을 반환합니다.
     * @param consumer 호출하는 옵저버
     * @return 아이템 리스트
     */
    List<T> fetchAll(Observer consumer);
}
