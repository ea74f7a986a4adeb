/*
 * Three storage choices: disabled, stored, or custom.
 */
package storage;

public enum StorageMode {
   Disabled,
   Stored,
   Custom;
}
