/*
 * Single-method contract that passes a long count n to request().
 */
package backpressure;

public interface BackpressureRequester {
    void request(long n);
}
