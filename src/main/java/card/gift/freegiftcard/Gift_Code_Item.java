package card.gift.freegiftcard;

import java.io.Serializable;

public class Gift_Code_Item implements Serializable {

    String key_name, key_color;

    public String getKey_name() {
        return key_name ;
    }

    public void setKey_name(String key_name) {
        this.key_name = key_name;
    }

    public int getKey_value1() {
        return key_value1;
    }

    public void setKey_value1(Integer key_value1) {
        this.key_value1 = key_value1;
    }

    public int getKey_value2() {
        return key_value2;
    }

    public void setKey_value2(Integer key_value2) {
        this.key_value2 = key_value2;
    }

    public int getKey_value3() {
        return key_value3;
    }

    public void setKey_value3(Integer key_value3) {
        this.key_value3 = key_value3;
    }

    public int getKey_value4() {
        return key_value4;
    }

    public void setKey_value4(int key_value4) {
        this.key_value4 = key_value4;
    }

    int key_value1, key_value2, key_value3, key_value4;


    public String getKey_color() {
        return key_color;
    }

    public void setKey_color(String key_color) {
        this.key_color = key_color;
    }

}
