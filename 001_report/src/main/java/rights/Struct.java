package rights;

import com.google.gson.JsonObject;

/** Rights of the signed-in user. */
public final class Struct {
    Struct() {}

    /** Async: may the user create a new report? The delegate is called once, on a background thread. */
    public void haveRightToCreate(RightDelegate cb) {
        new Thread(() -> {
            JsonObject r;
            try {
                r = config.Api.get("/rights/create").getAsJsonObject();
            } catch (RuntimeException e) {
                cb.onRightError(e);
                return;
            }
            if (r.get("allowed").getAsBoolean()) cb.onHaveRightToCreate();
            else if (r.get("paymentNeeded").getAsBoolean()) cb.onRightPaymentNeeded();
            else cb.onRightError(new Exception("This account may not create reports"));
        }).start();
    }
}
