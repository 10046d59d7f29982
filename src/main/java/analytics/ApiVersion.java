/*
 * Four API versions, each carrying its integer number, from 1 to 4, in versionNumber.
 */
package analytics;

public enum ApiVersion {
    VERSION_1(1),
    VERSION_2(2),
    VERSION_3(3),
    VERSION_4(4);

    public final int versionNumber;

    ApiVersion(int versionNumber) {
        this.versionNumber = versionNumber;
    }

}
