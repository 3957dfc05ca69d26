package BelleVik;

class JsonTypes {

    public static final int OBJECT = 0;
    public static final int STRING = 1;
    public static final int NUMBER = 2;
    public static final int BOOLEAN = 3;
}
