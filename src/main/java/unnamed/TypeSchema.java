/*
 * Collects a type's description (name, flags, super and enclosing type names, annotations, field
 * names, nested types and member types) and serializes it as a table through a ByteWriter. Static
 * and instance setters fill the fields, each replacing the earlier value except addNestedType,
 * which appends. process writes every child first and collects its offset. Only after that does it
 * open the table and record those offsets in fixed slots. A field left null gives offset 0, and
 * member types are TypeSchemas themselves, so process recurses through them.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class TypeSchema extends AppHelpers implements Encodable {
   public HeaderInfo name;
   public BoolFieldWriter flags;
   public MessageHolder superName;
   public MessageHolder enclosingName;
   public AnnotationList annotations;
   public ArrayList fieldNames;
   public FieldGroup nestedTypes;
   public ArrayList memberTypes;

   public static void setSuperName(TypeSchema typeSchema, String typeName) {
      // getClass() throws NullPointerException for a null name before any writer is created.
      typeName.getClass();
      MessageHolder superWriter = new MessageHolder();
      superWriter.setHeader(typeName, 5, false);
      typeSchema.superName = superWriter;
   }

   public static void initFlags(TypeSchema typeSchema) {
      BoolFieldWriter boolField = new BoolFieldWriter();
      boolField.value = 1;
      typeSchema.flags = boolField;
   }

   public static void setName(TypeSchema typeSchema, String typeName) {
      typeSchema.name = new HeaderInfo(typeName, 5, false);
   }

   public static void setEnclosingName(TypeSchema typeSchema, String typeName) {
      MessageHolder nameWriter = new MessageHolder();
      nameWriter.setHeader(typeName, 5, false);
      typeSchema.enclosingName = nameWriter;
   }

   @Override
   public final int process(ByteWriter writer) {
      // Each child's offset is taken before startTable is called; the table only records offsets
      // obtained earlier.
      int nameOffset = this.name != null ? this.name.process(writer) : 0;
      int flagsOffset = this.flags != null ? this.flags.process(writer) : 0;
      int superNameOffset = this.superName != null ? this.superName.process(writer) : 0;
      int enclosingNameOffset = this.enclosingName != null ? this.enclosingName.process(writer) : 0;
      int annotationsOffset = this.annotations != null ? this.annotations.process(writer) : 0;
      int fieldNamesOffset = 0;
      if (this.fieldNames != null) {
         // Offsets are collected in list order, so the vector keeps the order of fieldNames. A
         // null element throws at getClass().
         List<Integer> offsets = new ArrayList<>(CollectionUtils.sizeOf(this.fieldNames));

         for (HeaderInfo name : (ArrayList<HeaderInfo>) this.fieldNames) {
            name.getClass();
            offsets.add(name.process(writer));
         }

         fieldNamesOffset = writer.createVector(CollectionUtils.immutableCopy(offsets));
      }

      int nestedTypesOffset = this.nestedTypes != null ? this.nestedTypes.process(writer) : 0;
      int memberTypesOffset = 0;
      if (this.memberTypes != null) {
         List<Integer> offsets = new ArrayList<>(CollectionUtils.sizeOf(this.memberTypes));

         // Each member type writes its whole subtree before its offset is stored. Member types
         // must form a tree, because a schema that reaches itself would recurse until the stack
         // overflows.
         for (TypeSchema memberType : (ArrayList<TypeSchema>) this.memberTypes) {
            memberType.getClass();
            offsets.add(memberType.process(writer));
         }

         memberTypesOffset = writer.createVector(CollectionUtils.immutableCopy(offsets));
      }

      // The table has 18 slots; the ones not written here stay empty.
      writer.startTable(18);
      // Eight slots carry data: name 0, flags 1, super 3, enclosing 4, annotations 5, field names
      // 8, nested types 12 and member types 16. The other ten are always given 0, and a reader
      // must use these same indexes.
      writer.addOffset(17, 0);
      writer.addOffset(16, memberTypesOffset);
      writer.addOffset(15, 0);
      writer.addOffset(14, 0);
      writer.addOffset(13, 0);
      writer.addOffset(12, nestedTypesOffset);
      writer.addOffset(11, 0);
      writer.addOffset(10, 0);
      writer.addOffset(9, 0);
      writer.addOffset(8, fieldNamesOffset);
      writer.addOffset(7, 0);
      writer.addOffset(6, 0);
      writer.addOffset(5, annotationsOffset);
      writer.addOffset(4, enclosingNameOffset);
      writer.addOffset(3, superNameOffset);
      writer.addOffset(2, 0);
      writer.addOffset(1, flagsOffset);
      writer.addOffset(0, nameOffset);
      // A type is always nested in a query, whose root finishes the buffer.
      int tableOffset = writer.endTable();
      return tableOffset;
   }

   public final void addNestedType(TypeSchema type) {
      // The group and its item list are created on first use; later calls append to the same list.
      FieldGroup nested = this.nestedTypes != null ? this.nestedTypes : new FieldGroup(4);
      this.nestedTypes = nested;
      List members = nested.items != null ? nested.items : new ArrayList();
      nested.items = members;
      members.add(type);
   }

   public final void initAnnotations() {
      // Existing entries are kept, but every call installs a fresh IntegerValueNode.
      if (this.annotations == null) {
         this.annotations = new AnnotationList();
      }

      AnnotationList annotations = this.annotations;
      annotations.getClass();
      annotations.valueNode = new IntegerValueNode();
   }

   public final void clearAnnotations() {
      // A new list replaces the old one, so any valueNode set by initAnnotations is discarded too.
      AnnotationList annotations = new AnnotationList();
      annotations.entries = new ArrayList(EmptyList.INSTANCE);
      this.annotations = annotations;
   }

   public final void setAnnotationNames(List keys) {
      AnnotationList annotationWriter = new AnnotationList();
      annotationWriter.entries = new ArrayList(EmptyList.INSTANCE);

      // A null key still adds a null entry, which keeps entries aligned with the input. For
      // example, ["a", null] yields two entries, the second null.
      for (String key : (List<String>) keys) {
         OffsetTableWriter annotation = key != null ? new OffsetTableWriter() : null;
         if (annotation != null) {
            OffsetTableWriter.initWith(annotation, key);
         }

         List entries = annotationWriter.entries != null ? annotationWriter.entries : new ArrayList();
         annotationWriter.entries = entries;
         entries.add(annotation);
      }

      this.annotations = annotationWriter;
   }

   public final void setAnnotationClasses(Class... classes) {
      AnnotationList annotationWriter = new AnnotationList();
      annotationWriter.entries = new ArrayList(EmptyList.INSTANCE);

      for (Class clazz : classes) {
         OffsetTableWriter annotation = clazz != null ? new OffsetTableWriter() : null;
         if (annotation != null) {
            // Class annotations store the class name through a MessageHolder header instead of
            // OffsetTableWriter.initWith.
            MessageHolder writer = new MessageHolder();
            writer.setHeader(StringUtils.getClassName(clazz), 5, false);
            annotation.writer = writer;
         }

         List entries = annotationWriter.entries != null ? annotationWriter.entries : new ArrayList();
         annotationWriter.entries = entries;
         entries.add(annotation);
      }

      this.annotations = annotationWriter;
   }

   public final void setAnnotationStrings(String... keys) {
      AnnotationList annotationWriter = new AnnotationList();
      annotationWriter.entries = new ArrayList(EmptyList.INSTANCE);

      // Same as setAnnotationNames, but it takes varargs; null values again leave null entries.
      for (String value : keys) {
         OffsetTableWriter annotation = value != null ? new OffsetTableWriter() : null;
         if (annotation != null) {
            OffsetTableWriter.initWith(annotation, value);
         }

         List entries = annotationWriter.entries != null ? annotationWriter.entries : new ArrayList();
         annotationWriter.entries = entries;
         entries.add(annotation);
      }

      this.annotations = annotationWriter;
   }

   public final void setEnclosingClass(Class clazz) {
      MessageHolder nameWriter = new MessageHolder();
      nameWriter.setHeader(StringUtils.getClassName(clazz), 5, false);
      this.enclosingName = nameWriter;
   }

   public final void setFieldNames(String... fieldNames) {
      int size = fieldNames.length;
      ArrayList<HeaderInfo> result = new ArrayList<>(size);

      for (int i = 0; i < size; i++) {
         // Field names use HeaderInfo with 1 where type names use 5, and the call replaces any
         // earlier list.
         result.add(new HeaderInfo(fieldNames[i], 1, false));
      }

      this.fieldNames = new ArrayList(result);
   }
}
