#!/usr/bin/env bash
# Puts the AARs' classes on the class path and builds R and the resources apk with Debian's aapt.
# Run by Maven in generate-sources, from the project root, after the AARs are copied to target/aars.
set -euo pipefail
framework_res=$1
target=target
rm -rf "$target/classes" "$target/test-classes" "$target/aar" "$target/generated-sources/r"
mkdir -p "$target/classes" "$target/aar" "$target/generated-sources/r"

res_dirs=(-S src/main/res)
packages=com.example.advertisinglibrary
for aar in "$target"/aars/*.aar; do
    dir="$target/aar/$(basename "$aar" .aar)"
    unzip -q -o "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        [ -f "$jar" ] && unzip -q -o "$jar" -d "$target/classes"
    done
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
        # aapt v1 rejects <id name=".."/> and android: attrs re-declared with a format in a styleable
        find "$dir/res" -path '*values*' -name '*.xml' -exec sed -i -E \
            -e 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g' \
            -e 's#(<attr name="android:[^"]+")\s+format="[^"]*"#\1#g' \
            -e 's#<attr\s+format="[^"]*"\s+(name="android:[^"]+")#<attr \1#g' {} +
        res_dirs+=(-S "$dir/res")
        packages+=":$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)"
    fi
done

aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml \
    "${res_dirs[@]}" -I "$framework_res" --extra-packages "$packages" \
    -J "$target/generated-sources/r" -F "$target/resources.apk"

# aapt's R classes first, then the hand-written R$ classes over them (see BUILD.md)
javac -nowarn -d "$target/classes" $(find "$target/generated-sources/r" -name R.java)
javac -nowarn -cp "$target/classes" -d "$target/classes" $(find src/main/java -name 'R$*.java')
