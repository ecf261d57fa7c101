/*
 * Callback that receives an updated rollup model of type T.
 */
package app.progress4;

public interface ProgressListener<T> {

    void onUpdate(T rollupModel);
}
