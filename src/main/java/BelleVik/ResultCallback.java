/*
 * Callback that receives a boolean status together with a result string.
 */
package BelleVik;

interface ResultCallback {

    public void accept(boolean status, String result);
}
