/*
 * Wraps the list of filter entries, each an id, a name and a count, with plain accessors.
 */
package group.eryu.yundao.entities;

import java.util.ArrayList;

/**
 * Entries of the multi-choice filter menu.
 */
public class FilterBean {

    /**
     * Stays null until setObject is called, and the getter hands back the same list, not a copy.
     */
    private ArrayList<InstitutionObject> object;

    public void setObject(ArrayList<InstitutionObject> object) {
        this.object = object;
    }

    public ArrayList<InstitutionObject> getObject() {
        return object;
    }

    /**
     * One filter entry; a count of -1 marks the "all" entry.
     */
    public static class InstitutionObject {

        private int id;
        private String name;
        /**
         * An int, so a count that is never set reads 0, which differs from the -1 of the all
         * entry.
         */
        private int count;

        public void setId(int id) {
            this.id = id;
        }

        public int getId() {
            return id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public int getCount() {
            return count;
        }
    }
}
