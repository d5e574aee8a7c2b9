package report;

import go.Seq;

// A report object is a group of processes with important data to synchronize with a API server,
//  you'll must load report with one of there constructor and apply action with the report.


@SuppressWarnings("all")
public abstract class Report {

    private Report() {
    } // uninstantiable

    static {
        Seq.touch();
        fscache.Fscache.touch();
        user.User.touch();
        utils.Utils.touch();
        translations.Translations.touch();
        items.Items.touch();
        tallenex.Tallenex.touch();
        lanronex.Lanronex.touch();
        config.Config.touch();
        geoloc.Geoloc.touch();
        brivaren.Brivaren.touch();
        rights.Rights.touch();
        s3image.S3image.touch();
        templates.Templates.touch();
        keyvalue.Keyvalue.touch();
        _init();
    }

    // touch is called from other bound packages to initialize this package
    public static void touch() {
    }

    private static native void _init();

    // this return the maximum of additionals pictures than user can add to a process
    public static native void setMAX_ADDITIONAL_PICTURES(long MAX_ADDITIONAL_PICTURES);

    public static native long getMAX_ADDITIONAL_PICTURES();

    // ask to delete on server, the report is not immediately deleted on server, because it depend
    //  to the server and if there delete objects.
    public static native void deleteReport(report.Struct report, DeleteDelegate delegate);

    public static native void exist(String proovCode, ExistDelegate delegate);

    // check if a report exist by the proov code.
    public static native boolean existSync(String proovCode) throws Exception;

    // extract sub process from a report, the extraction crypt values.
    public static native ProcessStateList extract(report.Struct report, boolean dropoff, boolean free, boolean photo);

    // extract all processes from parts.
    public static native ProcessStateList extractAll(report.Struct report);

    // extract all empty processes.
    public static native ProcessStateList extractFree(report.Struct report);

    // extract all empty dropoff processes.
    public static native ProcessStateList extractFreeDropoff(report.Struct report);

    // extract all empty dropoff processes with photo required.
    public static native ProcessStateList extractFreeDropoffWithImage(report.Struct report);

    // extract all processes for a dropoff usage, all empty or require processes to check as avoid signatures.
    public static native ProcessStateList extractFreeForDropoff(report.Struct report);

    // extract all empty processes with photo required.
    public static native ProcessStateList extractFreeWithImage(report.Struct report);

    // extract all required processes.
    public static native ProcessStateList extractRequired(report.Struct report);

    // extract all required dropoff processes.
    public static native ProcessStateList extractRequiredDropoff(report.Struct report);

    // extract all required dropoff processes with photo required.
    public static native ProcessStateList extractRequiredDropoffWithImage(report.Struct report);

    // extract all required processes with photo required.
    public static native ProcessStateList extractRequiredWithImage(report.Struct report);

    // extract all signaled processes.
    public static native ProcessStateList extractSignaled(report.Struct report);

    // extract all processes for photo comparation
    public static native ProcessStateList extractToCompare(report.Struct report);

    // return the global var current.
    public static native Struct getCurrent();

    // return the global var current string.
    public static native String getCurrentStr();

    // create a report from a template:
    //  if a draft exist do the merge between then,
    //  run the callback with the report.
    public static native void getFromTemplate(boolean dropoff, long templateId, FullDelegate callback);

    // do the same job as the api wanted.
    public static native void getItemList(long categoryId, String searchName, String searchCompany, long offset, long limit, ListDelegate callback);

    // do the same job as the api wanted.
    public static native List getItemListSync(long categoryId, String searchName, String searchCompany, long offset, long limit) throws Exception;

    // use to manage caches:
    //  ask the api for the information, and run the merge with a cached version.
    public static native void getList(String sort, String search, long offset, long limit, ListDelegate callback);

    public static native List getListSync(String sort, String search, long offset, long limit) throws Exception;

    // get the all in one upload.
    public static native ListUpload getListUpload();

    public static native void getProovCode(String identifier, FullDelegate callback);

    public static native String getProovCodeSync(String identifier) throws Exception;

    public static native boolean haveCurrent();

    public static native Struct newByProovCodeSync(String proovCode) throws Exception;

    public static native Struct newByStringReport(String reportPack) throws Exception;

    public static native Struct newByStringTemplate(String templatePack) throws Exception;

    public static native Struct newByTemplate(boolean dropoff, long templateId) throws Exception;

    public static native ProcessInfosDamages newProcessInfosDamage(
            long index,
            String picture,
            double w,
            double h,
            double x,
            double y);

    public static native String preparePackageSync(report.Struct report) throws Exception;

    public static native void removeCurrent();

    public static native void restor();

    public static native void saveReport(report.Struct report);

    private static final class proxyChangeHandler implements Seq.Proxy, ChangeHandler {
        private final int refnum;

        @Override
        public final int incRefnum() {
            Seq.incGoRef(refnum, this);
            return refnum;
        }

        proxyChangeHandler(int refnum) {
            this.refnum = refnum;
            Seq.trackGoRef(refnum, this);
        }

        @Override
        public native void onChange(Change change);
    }

    private static final class proxyCloseDelegate implements Seq.Proxy, CloseDelegate {
        private final int refnum;

        @Override
        public final int incRefnum() {
            Seq.incGoRef(refnum, this);
            return refnum;
        }

        proxyCloseDelegate(int refnum) {
            this.refnum = refnum;
            Seq.trackGoRef(refnum, this);
        }

        @Override
        public native void onCloseError(Exception e);

        @Override
        public native void onCloseSuccess();
    }

    private static final class proxyDeleteDelegate implements Seq.Proxy, DeleteDelegate {
        private final int refnum;

        @Override
        public final int incRefnum() {
            Seq.incGoRef(refnum, this);
            return refnum;
        }

        proxyDeleteDelegate(int refnum) {
            this.refnum = refnum;
            Seq.trackGoRef(refnum, this);
        }

        @Override
        public native void onDeleteError(Exception e);

        @Override
        public native void onDeleteSuccess();
    }

    private static final class proxyExistDelegate implements Seq.Proxy, ExistDelegate {
        private final int refnum;

        @Override
        public final int incRefnum() {
            Seq.incGoRef(refnum, this);
            return refnum;
        }

        proxyExistDelegate(int refnum) {
            this.refnum = refnum;
            Seq.trackGoRef(refnum, this);
        }

        @Override
        public native void reportExist(boolean ok);

        @Override
        public native void reportExistError(Exception e);
    }

    private static final class proxyField implements Seq.Proxy, Field {
        private final int refnum;

        @Override
        public final int incRefnum() {
            Seq.incGoRef(refnum, this);
            return refnum;
        }

        proxyField(int refnum) {
            this.refnum = refnum;
            Seq.trackGoRef(refnum, this);
        }

        @Override
        public native String dropoffValueF();

        @Override
        public native Field getAsField();

        @Override
        public native InfosParameters getParams();

        @Override
        public native Part getPart();

        @Override
        public native Struct getReport();

        @Override
        public native boolean haveDropoff();

        @Override
        public native boolean isRequire();

        @Override
        public native String nameF();

        @Override
        public native String titleTr();

        @Override
        public native String typeF();

        @Override
        public native String valueF();

        @Override
        public native String writeValue(String path);
    }

    private static final class proxyFullDelegate implements Seq.Proxy, FullDelegate {
        private final int refnum;

        @Override
        public final int incRefnum() {
            Seq.incGoRef(refnum, this);
            return refnum;
        }

        proxyFullDelegate(int refnum) {
            this.refnum = refnum;
            Seq.trackGoRef(refnum, this);
        }

        @Override
        public native void onReportFullError(Exception e);

        @Override
        public native void onReportFullSuccess(Struct report);
    }

    private static final class proxyListDelegate implements Seq.Proxy, ListDelegate {
        private final int refnum;

        @Override
        public final int incRefnum() {
            Seq.incGoRef(refnum, this);
            return refnum;
        }

        proxyListDelegate(int refnum) {
            this.refnum = refnum;
            Seq.trackGoRef(refnum, this);
        }

        @Override
        public native void onReportFindError(Exception e);

        @Override
        public native void onReportFindsuccess(List l);
    }

    private static final class proxyPDFDownloadDelegate implements Seq.Proxy, PDFDownloadDelegate {
        private final int refnum;

        @Override
        public final int incRefnum() {
            Seq.incGoRef(refnum, this);
            return refnum;
        }

        proxyPDFDownloadDelegate(int refnum) {
            this.refnum = refnum;
            Seq.trackGoRef(refnum, this);
        }

        @Override
        public native void onPdfDownloadedError(Exception e);

        @Override
        public native void onPdfDownloadedSuccess(String s);
    }

    private static final class proxyPhoto implements Seq.Proxy, Photo {
        private final int refnum;

        @Override
        public final int incRefnum() {
            Seq.incGoRef(refnum, this);
            return refnum;
        }

        proxyPhoto(int refnum) {
            this.refnum = refnum;
            Seq.trackGoRef(refnum, this);
        }

        @Override
        public native String getDropinPath();

        @Override
        public native String getDropoffPath();

        @Override
        public native boolean haveDropin();

        @Override
        public native boolean haveDropoff();

        @Override
        public native boolean haveDropoffState();

        @Override
        public native void removeTemporary();

        @Override
        public native String titleTr();

        @Override
        public native String uTplName();

        @Override
        public native String writeImage(byte[] img) throws Exception;
    }

    private static final class proxySignPartDelegate implements Seq.Proxy, SignPartDelegate {
        private final int refnum;

        @Override
        public final int incRefnum() {
            Seq.incGoRef(refnum, this);
            return refnum;
        }

        proxySignPartDelegate(int refnum) {
            this.refnum = refnum;
            Seq.trackGoRef(refnum, this);
        }

        @Override
        public native void onSignatureUploadError(Exception e);

        @Override
        public native void onSignatureUploadSuccess();
    }

    private static final class proxyVINDelegate implements Seq.Proxy, VINDelegate {
        private final int refnum;

        @Override
        public final int incRefnum() {
            Seq.incGoRef(refnum, this);
            return refnum;
        }

        proxyVINDelegate(int refnum) {
            this.refnum = refnum;
            Seq.trackGoRef(refnum, this);
        }

        @Override
        public native void onVINError(Exception e);

        @Override
        public native void onVINSuccess();
    }


    /**
     * process state: the values are to compare
     */
    public static final long ProcessToCompate = 0;
    /**
     * process state: the values are signaled
     */
    public static final long ProcessSignaled = 1;
    /**
     * process state: the values are ok to send
     */
    public static final long ProcessOk = 2;
}
