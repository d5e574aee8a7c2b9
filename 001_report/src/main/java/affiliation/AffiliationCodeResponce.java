/*
 * Callback pair that receives the outcome of an asynchronous affiliation-code operation.
 */
package affiliation;

/**
 * Affiliation delegate
 *
 */
public interface AffiliationCodeResponce {
public void onSuccess(AffiliationCode affiliationCode);

public void onError(Exception err);

}
