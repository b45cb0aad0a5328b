/*
 * Callback that receives one untyped result; implementations check its type, as LoginTask does
 * with instanceof NutakuPerson.
 */
package brilarix.fakelay.model;

public interface NutakuResultListener {
    void onComplete(Object response);
}
