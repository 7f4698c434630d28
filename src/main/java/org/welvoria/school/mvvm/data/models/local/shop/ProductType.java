package org.welvoria.school.mvvm.data.models.local.shop;

/**
 * Kind of a cart or invoice line. value is the code sent to the server; eName is the name stored
 * in Product.productType. Java, because callers use both {@code .value} and {@code .getValue()}.
 */
public enum ProductType {
    PRODUCT(1, "Product"),
    TILE(2, "Tile"),
    ACCESS_GROUP(3, "AccessGroup"),
    SCORE(4, "Score"),
    WALLET(5, "Wallet"),
    REQUEST(6, "Request"),
    FORM_RECORD(7, "FormRecord");

    private final int value;
    private final String eName;

    ProductType(int value, String eName) {
        this.value = value;
        this.eName = eName;
    }

    public int getValue() {
        return value;
    }

    public String getEName() {
        return eName;
    }
}
