/*
 * Declares a single callback that receives a request token and its item list.
 */
package app.provider;

import exchange.Exchange;
import items.Item;

import java.util.List;

/**
 * 결과를 전달받는 콜백.
 */
public interface ResultListener {
    void onResult(Exchange.Token requestId, List<Item> data);
}
