package BelleVik;

public interface ResultNode {

    public void setFlag(boolean flag);
}
