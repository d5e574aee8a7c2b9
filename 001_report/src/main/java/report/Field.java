package report;

/** A value field of a part (Checklist, ...). */
public interface Field {
    String dropoffValueF();

    Field getAsField();

    InfosParameters getParams();

    Part getPart();

    Struct getReport();

    boolean haveDropoff();

    boolean isRequire();

    String nameF();

    String titleTr();

    String typeF();

    /**
     * Values cross this interface only as strings, whatever typeF reports.
     */
    String valueF();

    String writeValue(String value);
}
