package services;

/** The name the SDK gives the VIN OCR delegate (Services.ocrVin takes a VinOcrDelegate). */
public interface VinCallback extends VinOcrDelegate {
}
