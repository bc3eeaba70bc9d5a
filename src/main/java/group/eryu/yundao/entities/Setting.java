package group.eryu.yundao.entities;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * A local setting stored as a name/value row (greenDAO entity, table "SETTING").
 */
@Entity
public class Setting {

    /**
     * Boxed Long, so a null id lets SQLite assign the key on insert.
     */
    @Id
    private Long id;
    private String name;
    private String value;

    /**
     * greenDAO builds loaded rows through this full constructor, so its parameter order must stay
     * in step with the fields.
     */
    public Setting(Long id, String name, String value) {
        this.id = id;
        this.name = name;
        this.value = value;
    }

    public Setting() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return this.value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
