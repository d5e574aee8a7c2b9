package report;

import config.Config;

import fscache.Fscache;

import geoloc.Geoloc;

import go.Seq;

import items.Items;

import keyvalue.Keyvalue;

import lanronex.Lanronex;

import brivaren.Brivaren;

import rights.Rights;

import s3image.S3image;

import templates.Templates;

import translations.Translations;

import user.User;

import utils.Utils;

import tallenex.Tallenex;

public abstract class Report {
    private Report() {}

    static {
        Seq.touch();
        Fscache.touch();
        User.touch();
        Utils.touch();
        Translations.touch();
        Items.touch();
        Tallenex.touch();
        Lanronex.touch();
        Config.touch();
        Geoloc.touch();
        Brivaren.touch();
        Rights.touch();
        S3image.touch();
        Templates.touch();
        Keyvalue.touch();
        _init();
    }

    public static void touch() {}

    private static native void _init();

    public static final long ProcessToCompate = 0L;

    public static final long ProcessSignaled = 1L;

    public static final long ProcessOk = 2L;

    public static native long getMAX_ADDITIONAL_PICTURES();

    public static native void setMAX_ADDITIONAL_PICTURES(long MAX_ADDITIONAL_PICTURES);

    public static native Struct getCurrent();

    public static native String getCurrentStr();

    public static native boolean haveCurrent();

    public static native void removeCurrent();

    public static native Struct newByStringReport(String report_string);

    public static native String preparePackageSync(Struct s);

    public static native Struct newByTemplate(boolean excusePreport, long excuseId);

    public static native void saveReport(Struct s);

    public static native void restor();

    public static native void getFromTemplate(boolean excusePreport, long model, FullDelegate delegate);

    public static native Struct newByStringTemplate(String template_string);

    public static native Struct newByProovCodeSync(String code);

    public static native void deleteReport(Struct s, DeleteDelegate delegate);

    public static native void getProovCode(String code, FullDelegate delegate);

    public static native String getProovCodeSync(String code);

    public static native void exist(String id, ExistDelegate delegate);

    public static native boolean existSync(String id);

    public static native void getList(String clientName, String filter, long limit, long offset, ListDelegate delegate);

    public static native List getListSync(String clientName, String filter, long limit, long offset);

    public static native ListUpload getListUpload();

    public static native void getItemList(long id, String clientName, String filter, long limit, long offset, ListDelegate delegate);

    public static native List getItemListSync(long id, String clientName, String filter, long limit, long offset);

    public static native ProcessStateList extractAll(Struct report);

    public static native ProcessStateList extractToCompare(Struct report);

    public static native ProcessStateList extractSignaled(Struct report);

    public static native ProcessStateList extractRequired(Struct report);

    public static native ProcessStateList extractFree(Struct report);

    public static native ProcessStateList extractRequiredWithImage(Struct report);

    public static native ProcessStateList extractFreeWithImage(Struct report);

    public static native ProcessStateList extractRequiredDropoffWithImage(Struct report);

    public static native ProcessStateList extractFreeDropoffWithImage(Struct report);

    public static native ProcessStateList extractFreeForDropoff(Struct report);

    public static native ProcessStateList extractRequiredDropoff(Struct report);

    public static native ProcessStateList extractFreeDropoff(Struct report);

    public static native ProcessStateList extract(Struct report, boolean statusToCompare, boolean statusSignaled, boolean statusOk);

    public static native ProcessInfosDamages newProcessInfosDamage(long pid, String description, double height, double width, double left, double top);

    private static final class proxyChangeHandler implements Seq.Proxy, ChangeHandler {
        private final int refnum;

        proxyChangeHandler(int refnum) {
            this.refnum = refnum;
            Seq.trackGoRef(refnum, this);
        }

        public final int incRefnum() {
            Seq.incGoRef(refnum, this);
            return refnum;
        }

        public native void onChange(Change ch);

    }

    private static final class proxyCloseDelegate implements Seq.Proxy, CloseDelegate {
        private final int refnum;

        proxyCloseDelegate(int refnum) {
            this.refnum = refnum;
            Seq.trackGoRef(refnum, this);
        }

        public final int incRefnum() {
            Seq.incGoRef(refnum, this);
            return refnum;
        }

        public native void onCloseError(Exception err);

        public native void onCloseSuccess();

    }

    private static final class proxyDeleteDelegate implements Seq.Proxy, DeleteDelegate {
        private final int refnum;

        proxyDeleteDelegate(int refnum) {
            this.refnum = refnum;
            Seq.trackGoRef(refnum, this);
        }

        public final int incRefnum() {
            Seq.incGoRef(refnum, this);
            return refnum;
        }

        public native void onDeleteError(Exception err);

        public native void onDeleteSuccess();

    }

    private static final class proxyExistDelegate implements Seq.Proxy, ExistDelegate {
        private final int refnum;

        proxyExistDelegate(int refnum) {
            this.refnum = refnum;
            Seq.trackGoRef(refnum, this);
        }

        public final int incRefnum() {
            Seq.incGoRef(refnum, this);
            return refnum;
        }

        public native void reportExist(boolean exist);

        public native void reportExistError(Exception err);

    }

    private static final class proxyField implements Seq.Proxy, Field {
        private final int refnum;

        proxyField(int refnum) {
            this.refnum = refnum;
            Seq.trackGoRef(refnum, this);
        }

        public native Struct getReport();

        public native InfosParameters getParams();

        public native Field getAsField();

        public native boolean haveDropoff();

        public native String writeValue(String value);

        public native String valueF();

        public native String dropoffValueF();

        public native boolean isRequire();

        public native String nameF();

        public native String typeF();

        public native Part getPart();

        public native String titleTr();

        public final int incRefnum() {
            Seq.incGoRef(refnum, this);
            return refnum;
        }

    }

    private static final class proxyFullDelegate implements Seq.Proxy, FullDelegate {
        private final int refnum;

        proxyFullDelegate(int refnum) {
            this.refnum = refnum;
            Seq.trackGoRef(refnum, this);
        }

        public final int incRefnum() {
            Seq.incGoRef(refnum, this);
            return refnum;
        }

        public native void onReportFullError(Exception err);

        public native void onReportFullSuccess(Struct report);

    }

    private static final class proxyListDelegate implements Seq.Proxy, ListDelegate {
        private final int refnum;

        proxyListDelegate(int refnum) {
            this.refnum = refnum;
            Seq.trackGoRef(refnum, this);
        }

        public final int incRefnum() {
            Seq.incGoRef(refnum, this);
            return refnum;
        }

        public native void onReportFindError(Exception err);

        public native void onReportFindsuccess(List list);

    }

    private static final class proxyPDFDownloadDelegate implements Seq.Proxy, PDFDownloadDelegate {
        private final int refnum;

        proxyPDFDownloadDelegate(int refnum) {
            this.refnum = refnum;
            Seq.trackGoRef(refnum, this);
        }

        public final int incRefnum() {
            Seq.incGoRef(refnum, this);
            return refnum;
        }

        public native void onPdfDownloadedError(Exception err);

        public native void onPdfDownloadedSuccess(String path);

    }

    private static final class proxyPhoto implements Seq.Proxy, Photo {
        private final int refnum;

        proxyPhoto(int refnum) {
            this.refnum = refnum;
            Seq.trackGoRef(refnum, this);
        }

        public native String titleTr();

        public native boolean haveDropoffState();

        public native String getDropinPath();

        public native String getDropoffPath();

        public native String uTplName();

        public native boolean haveDropoff();

        public native boolean haveDropin();

        public native void removeTemporary();

        public native String writeImage(byte[] image);

        public final int incRefnum() {
            Seq.incGoRef(refnum, this);
            return refnum;
        }

    }

    private static final class proxySignPartDelegate implements Seq.Proxy, SignPartDelegate {
        private final int refnum;

        proxySignPartDelegate(int refnum) {
            this.refnum = refnum;
            Seq.trackGoRef(refnum, this);
        }

        public final int incRefnum() {
            Seq.incGoRef(refnum, this);
            return refnum;
        }

        public native void onSignatureUploadError(Exception err);

        public native void onSignatureUploadSuccess();

    }

    private static final class proxyVINDelegate implements Seq.Proxy, VINDelegate {
        private final int refnum;

        proxyVINDelegate(int refnum) {
            this.refnum = refnum;
            Seq.trackGoRef(refnum, this);
        }

        public final int incRefnum() {
            Seq.incGoRef(refnum, this);
            return refnum;
        }

        public native void onVINError(Exception err);

        public native void onVINSuccess();

    }

}
