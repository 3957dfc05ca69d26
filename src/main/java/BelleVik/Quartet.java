/*
 * Holds four Component fields, each given its own new instance by the constructor, so none start
 * null or shared.
 */
package BelleVik;

class Quartet {

    public Component first;
    public Component second;
    public Component third;
    public Component fourth;

    public Quartet() {
        first = new Component();
        second = new Component();
        third = new Component();
        fourth = new Component();
    }
}
