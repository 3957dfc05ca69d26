package BelleVik;

public class TypeInfo {

    public int dataType;
    public int length;

    public TypeInfo(int dataType, int length) {
        this.dataType = dataType;
        this.length = length;
    }
}
