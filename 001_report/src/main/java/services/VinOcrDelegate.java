package services;

/** Delegate that reports VIN OCR results back to the native app */
public interface VinOcrDelegate {
    void onVinError(Exception err);
    void onVinFound(String s);
    void onVinNotFound();
}
